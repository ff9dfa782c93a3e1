/*
 * Scales a layout's top and bottom padding by the animated value on each frame.
 */
package app.pdf

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class PaddingAnimator(
    val layout: RelativeLayout,
    val paddingTop: Int,
    val paddingBottom: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        // A value of 0.5 with paddingTop 100 gives a top padding of 50, and toInt truncates any
        // fraction.
        layout.setPadding(0, (paddingTop * value).toInt(), 0, (paddingBottom * value).toInt())
    }
}
