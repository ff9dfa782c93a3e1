/*
 * Binds a list of GraColor entries to rows of a RecyclerView. Each row shows a selection mark and
 * paints its colour view as a solid fill, a stroked placeholder or a gradient. colors must be
 * assigned before the adapter is queried, and itemWidth and itemHeight are handed to each holder
 * the adapter creates.
 */
package app.zalrorio.internal

import app.base.BaseInflaterHolder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.GraColor

import java.util.ArrayList

import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ColorListAdapter(context: Context) : BaseInflaterHolder(context) {
    /**
     * Must be set before the RecyclerView asks for the item count, because reading an unassigned
     * lateinit property throws.
     */
    lateinit var colors: ArrayList<GraColor>
    /**
     * These sizes are read only in onCreateViewHolder, so changing them affects only holders
     * created afterwards.
     */
    var itemWidth: Int = 0
    var itemHeight: Int = 0

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ColorViewHolder instances.
        holder as ColorViewHolder
        colors[position].apply {
            // INVISIBLE rather than GONE keeps the mark's layout space whether or not the item is
            // selected.
            holder.selectedMark.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            val view = holder.colorView
            when (type()) {
                GraColor.TYPE_SOLID -> {
                    // A solid colour of 0 is fully transparent as a colour int, so it gets the
                    // stroked circle drawable instead of a fill that would show nothing.
                    if (solidColor() == 0) {
                        view.setBackgroundResource(R.drawable.circle_with_stroke)
                    } else {
                        view.setBackgroundColor(solidColor())
                    }
                }

                GraColor.TYPE_GRADIENT -> {
                    // `colors` here is the item's own gradient stops, not the adapter list
                    val gradientDrawable = GradientDrawable(
                        orientation,
                        colors.toIntArray()
                    )
                    view.background = gradientDrawable
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_color_list, parent, false)
        return ColorViewHolder(itemView, itemWidth, itemHeight)
    }
}
