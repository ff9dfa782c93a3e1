/*
 * Sets item offsets for a two-column grid. The first row gets no top gap and later rows get
 * spacing on top. Each column gets about half the spacing on its inner edge, and the side is
 * chosen by whether the item's adapter position is even or odd.
 */
package app.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemSpacingDecoration : RecyclerView.ItemDecoration() {

    var spacing = 0

    private var alternate = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Share of the spacing that goes to the inner edge of each of the two columns
        val total = parent.width - spacing.toFloat()
        // With width 1080 and spacing 21, total is 1059f and its half truncates to 529, so small =
        // 540 - 529 = 11.
        val small = parent.width / 2 - (total / 2).toInt()
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position: Int = params.absoluteAdapterPosition
        if (position < 2) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }
        // Even positions form the left column and odd positions the right, so only inner edges get
        // space and the outer edges stay flush.
        if (position % 2 == 0) {
            outRect.left = 0
            outRect.right = small
            alternate = true
        } else if ((position + 1) % 2 == 0) {
            alternate = false
            outRect.right = 0
            outRect.left = small
        } else {
            if (alternate) {
                alternate = false
                outRect.left = spacing - small
                if ((position + 2) % 2 == 0) {
                    outRect.right = outRect.left
                } else {
                    outRect.right = spacing / 2
                }
            } else {
                if ((position + 2) % 2 == 0) {
                    alternate = false
                    outRect.left = spacing / 2
                    outRect.right = spacing - small
                } else {
                    alternate = false
                    outRect.left = spacing / 2
                    outRect.right = outRect.left
                }
            }
        }
        outRect.bottom = 0
    }
}
