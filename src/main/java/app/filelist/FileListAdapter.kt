/*
 * Binds FileInfo entries to list rows or grid cells, highlighting the current filter key in each
 * name and short path and loading a thumbnail with Glide. The fragment owns the items list and
 * filter key, changes them, then calls notifyDataSetChanged; listView and itemWidth must be set
 * before any view is created.
 */
package app.filelist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseInflaterHolder
import com.bumptech.glide.Glide
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.FileInfo

class FileListAdapter(context: Context) : BaseInflaterHolder(context) {

    /**
     * Must be assigned before the RecyclerView asks for a count, or getItemCount throws.
     */
    lateinit var items: ArrayList<FileInfo>

    var listView: Boolean = false

    var filterKey: String = ""

    var itemWidth = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FileViewHolder
        val fileInfo = items[position]
        val filterKey = this.filterKey
        val filterHighLightColor: Int = context.getColor(R.color.yellow_400)

        viewHolder.nameText.also {
            it.isSelected = true
            it.setHighlightText(filterHighLightColor, fileInfo.displayName, filterKey)
        }
        viewHolder.pathText.also {
            it.isSelected = true
            val displayPath = fileInfo.displayPathShort()
            it.setHighlightText(filterHighLightColor, displayPath, filterKey)
        }

        // The same holderExt value serves as the placeholder while loading and as the fallback
        // when the thumbnail fails.
        val imageOptions = fileInfo.holderExt()
        Glide.with(context)
            .load(fileInfo.getThumb())
            .placeholder(imageOptions)
            .error(imageOptions)
            .into(viewHolder.thumbView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is picked once per created holder, so changing listView later does not affect
        // existing views.
        val res = if (listView) R.layout.item_file_linear else R.layout.item_file_grid
        val view = inflater.inflate(res, parent, false)
        return FileViewHolder(itemWidth, view)
    }
}
