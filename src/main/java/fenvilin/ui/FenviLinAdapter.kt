/*
 * Shows a list of FenviLin entries as RecyclerView rows inflated from item_text, each with an icon
 * picked from the entry's type and its display name. The height and listener are read only when a
 * holder is created, so set them before the first layout. Assign items before the list asks for
 * its size.
 */
package fenvilin.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseInflaterHolder
import app.misc.FenviLinListener
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.FenviLin
import com.rendanex.zalrorio.model.FileInfo

class FenviLinAdapter(context: Context) : BaseInflaterHolder(context) {
    var height = 0
    var listener: FenviLinListener? = null
    lateinit var items: ArrayList<FenviLin>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FenviLinViewHolder(
            inflater.inflate(R.layout.item_text, parent, false),
            listener,
            height
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FenviLinViewHolder
        val cat = items[position]
        // The click listener is set again on every bind, and the holder itself handles the click.
        viewHolder.itemView.setOnClickListener(holder)
        viewHolder.iconView.setImageResource(FileInfo.fileTypeIcon(cat.type))
        viewHolder.titleText.text = cat.displayName(context)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
