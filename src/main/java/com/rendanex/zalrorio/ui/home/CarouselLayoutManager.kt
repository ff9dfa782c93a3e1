/*
 * Lays out a horizontal list and scales each child by its distance from the list's centre, so the
 * centred child is full size and children half the width away or more shrink to 85%. The scale is
 * recomputed after every scroll, and onLayoutChildren runs a zero-length scroll so freshly
 * laid-out children are scaled before the user scrolls.
 */
package com.rendanex.zalrorio.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(activity: HomeActivity) : LinearLayoutManager(activity, HORIZONTAL, false) {
    private val minScale = 0.15f
    private val distanceFactor = 1.0f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Scroll by zero so the children get their initial scale
        scrollHorizontallyBy(0, recycler!!, state!!)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

        // Only scales when horizontal; otherwise nothing is scrolled and 0 is returned.
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            val scrolled: Int = super.scrollHorizontallyBy(dx, recycler, state)
            val midPoint: Float = width / 2f
            val d0: Float = 0f
            val d1: Float = distanceFactor * midPoint

            val s0: Float = 1f
            val s1: Float = 1f - minScale
            for (i in 0 until childCount) {
                val child: View? = getChildAt(i)
                val childMidPoint: Float = (getDecoratedRight(child!!) + getDecoratedLeft(child)) / 2f
                // The distance is capped at d1, which is half the width since distanceFactor is 1,
                // so every child that far out or farther gets the minimum scale.
                val d: Float = Math.min(d1, Math.abs(midPoint - childMidPoint))
                // Linear interpolation from s0 at the centre to s1 at d1; e.g. width 1000 gives
                // midPoint 500, and a child centred at 750 has d 250 and scale 1 + 250 * (0.85 -
                // 1) / 500 = 0.925.
                val scale: Float = s0 + (d - d0) * (s1 - s0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        } else {
            return 0
        }
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

        // The same scaling along the vertical axis; with the horizontal orientation set in the
        // constructor this branch applies only if the orientation is changed later.
        if (getOrientation() == RecyclerView.VERTICAL) {
            val scrolled: Int = super.scrollVerticallyBy(dy, recycler, state)
            val midPoint: Float = height / 2f
            val d0: Float = 0f
            val d1: Float = distanceFactor * midPoint

            val s0: Float = 1f
            val s1: Float = 1f - minScale
            for (i in 0 until childCount) {
                val child: View? = getChildAt(i)
                val childMidPoint: Float = (getDecoratedBottom(child!!) + getDecoratedTop(child)) / 2f
                val d: Float = Math.min(d1, Math.abs(midPoint - childMidPoint))
                val scale: Float = s0 + (d - d0) * (s1 - s0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        } else {
            return 0
        }
    }
}
