/*
 * Copies each animation frame's value onto a view, and kind picks both the target and the value
 * type. Kind 0 writes an Int to PreloadActivity's progress bar. Any other value writes a Float as
 * a view's alpha.
 */
package app.viewer

import android.animation.ValueAnimator
import com.rendanex.zalrorio.databinding.ActivityPreloadBinding

class PreloadUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = (target as PreloadActivity).binding as ActivityPreloadBinding
                // The animator must have been built with ofInt, or this cast throws.
                binding.progressBar.progress = animation.animatedValue as Int
            }
            else -> {
                val renderer = target as H3.j
                // This branch needs a float animator.
                val value = animation.animatedValue as Float
                renderer.view.alpha = value
            }
        }
    }
}
