package app.zalrorio.internal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.zalrorio.R

/** One swatch of the colour list (item_color_list), sized by the list's item attributes. */
class ColorViewHolder(view: View, itemWidth: Int, itemHeight: Int) : RecyclerView.ViewHolder(view) {
    val selectedMark: View = view.findViewById(R.id.selected_mark)!!
    val colorView: View = view.findViewById(R.id.color_view)!!

    init {
        val params = view.layoutParams
        // A view inflated without a parent may have no layout params. Its size is then left to the
        // list.
        if (params != null) {
            params.width = itemWidth
            params.height = itemHeight
            // Setting the params again requests a layout, so the new size applies.
            view.layoutParams = params
        }
    }
}
