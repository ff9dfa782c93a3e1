package app.zalrorio.internal

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller of the colour list; snap is a LinearSmoothScroller SNAP_TO_* value. */
class ScrollHelper(context: Context, private val snap: Int) : LinearSmoothScroller(context) {
    /**
     * The same snap on both axes, so the list works in either orientation.
     */
    override fun getHorizontalSnapPreference(): Int = snap

    override fun getVerticalSnapPreference(): Int = snap
}
