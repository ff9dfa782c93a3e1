/*
 * Reacts to the end of two splash animations, with kind choosing the activity. Kind 0 serves
 * PreloadActivity's progress animation, and any other value serves WelcomeActivity. The cancel,
 * repeat and start callbacks do nothing for either kind.
 */
package app.viewer

import android.animation.Animator
import app.base.BaseActivity
import com.rendanex.zalrorio.WelcomeActivity
import app.support2.ComponentHolder

/**
 * target must be the activity type that matches kind, or the casts in onAnimationEnd throw.
 */
class PreloadAnimatorListener(
    private val target: BaseActivity<*>,
    private val kind: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val activity = target as PreloadActivity
                // Skipped when the activity is already finishing, so nothing is launched after it
                // has gone.
                if (!activity.isFinishing) {
                    val copiedFile = activity.pendingPath
                    // Checked only once, at the end of the animation: a path set after that point
                    // is not opened by this listener.
                    if (copiedFile.isNotEmpty()) {
                        activity.openCopiedFile(copiedFile)
                    }
                }
            }
            else -> {
                val activity = target as WelcomeActivity
                if (!activity.isFinishing) {
                    // adManager must be non-null at this point.
                    activity.adManager!!.show(activity, ComponentHolder(12, activity))
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }


}
