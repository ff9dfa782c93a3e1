package app.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a fixed gap after each item: right edge when orientation is horizontal, bottom edge otherwise.
 */
class SpacingItemDecoration(private val spacing: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = spacing
        } else {
            outRect.bottom = spacing
        }
    }
}
