/*
 * Feeds a RecyclerView from one untyped list, and the constructor's kind picks the row layout, the
 * holder and the binding. Kind 0 shows TableContent entries as title and page rows. Any other
 * value shows Bubble icons. The caller assigns items and the adapter only reads it, so the element
 * type of the list must match the kind.
 */
package app.viewer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseInflaterHolder
import app.editor2.ColorViewHolder
import com.bumptech.glide.Glide
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.Bubble
import com.rendanex.zalrorio.model.TableContent

/**
 * kind is fixed for the adapter's lifetime, and every method branches on it the same way: 0
 * against any other value.
 */
class ContentAdapter(context: Context, private val kind: Int) : BaseInflaterHolder(context) {
    /**
     * Must be assigned before the RecyclerView first asks for the count, or the lateinit access
     * throws.
     */
    lateinit var items: ArrayList<Any>

    override fun getItemCount(): Int {
        // Both branches return the same size, so the count does not depend on kind.
        return when (kind) {
            0 -> items.size
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val itemView = inflater.inflate(R.layout.item_table_content, parent, false)
                TableContentViewHolder(itemView)
            }
            else -> {
                val itemView = inflater.inflate(R.layout.item_color, parent, false)
                ColorViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                holder as TableContentViewHolder
                // For kind 0 every element must be a TableContent, or this cast throws.
                val content = items[position] as TableContent
                holder.titleView.text = content.title
                // pageInx is zero-based and is shown one-based: a pageInx of 0 is formatted as
                // page 1.
                holder.pageView.text = context.getString(R.string.page_number_format, content.pageInx + 1)
                // The alternating selected state keys off the holder's layout position, so row shading
                // comes from that value.
                holder.itemView.isSelected = holder.layoutPosition % 2 == 0
            }
            else -> {
                holder as ColorViewHolder
                val model = items[position] as Bubble
                // Extra bubbles are loaded by Glide from their path; the others use a bundled
                // drawable resource id.
                if (model.isExtra()) {
                    Glide.with(context)
                        .load(model.path)
                        .into(holder.icon)
                } else {
                    holder.icon.setImageResource(model.resId)
                }
            }
        }
    }
}
