package app.editor2

import android.animation.Animator
import android.view.View

/** Fade-in of the text format bar: the bar is made visible when the fade starts. */
class FadeInListener(val view: View, val target: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
        // Starts the fade from 0 even if target was fully shown; view and target may be different
        // views.
        target.alpha = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animation also ends here, so target is left fully opaque.
        target.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
