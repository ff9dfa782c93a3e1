package app.viewer

import android.view.animation.Animation

/**
 * Listener of the preload screen's fallback shake (kind 0); the shake needs no follow-up, so every
 * callback is empty.
 */
class PreloadAnimationListener(private val activity: PreloadActivity, private val kind: Int) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    /**
     * The shake ends by itself, so nothing follows it.
     */
    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
