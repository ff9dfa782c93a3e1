package app.tasks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.db.DbHelper
import com.bumptech.glide.Glide
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ItemResultContentBinding
import com.rendanex.zalrorio.databinding.ItemResultGroupBinding
import com.rendanex.zalrorio.model.FileSearch

/**
 * The search results: each found file (a FileSearch) as a row with its name, followed by a row per
 * matching snippet of its content; the query is highlighted. A click opens the file.
 */
class ResultAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var query: String = ""

    /**
     * Every item must be a FileSearch. The cast in rows() fails otherwise.
     */
    var items: ArrayList<T> = ArrayList()

    var listener: DbHelper? = null

    var highlightColor: Int = 0

    /** Each row as (file index, snippet index); snippet index -1 is the file's own row. */
    private fun rows(): List<Pair<Int, Int>> {
        // Two files with 2 and 0 snippets give (0,-1), (0,0), (0,1), (1,-1).
        val rows = ArrayList<Pair<Int, Int>>()
        items.forEachIndexed { index, item ->
            rows.add(Pair(index, -1))
            (item as FileSearch).contents.indices.forEach { rows.add(Pair(index, it)) }
        }
        return rows
    }

    /**
     * Rows are rebuilt from items on every call. A change to items shows once the adapter is
     * notified.
     */
    override fun getItemCount(): Int = rows().size

    /**
     * Type 0 is a file row and 1 a snippet row. The types must match onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (rows()[position].second < 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        return if (viewType == 0) GroupHolder(ItemResultGroupBinding.bind(inflater.inflate(R.layout.item_result_group, parent, false)))
        else ContentHolder(ItemResultContentBinding.bind(inflater.inflate(R.layout.item_result_content, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, snippet) = rows()[position]
        val search = items[index] as FileSearch
        // File and snippet rows both open the file. The snippet index is not passed.
        holder.itemView.setOnClickListener { listener?.openFileSearchResult(index) }
        if (holder is GroupHolder) {
            holder.binding.highlightText.setHighlightText(highlightColor, search.info.displayName, query)
            holder.binding.titleText.text = search.info.displayPathShort()
            Glide.with(holder.itemView.context).load(search.info.holderExt()).into(holder.binding.imageView)
        } else if (holder is ContentHolder) {
            // A null snippet shows as empty text.
            holder.binding.contentView.setHighlightText(highlightColor, search.contents[snippet] ?: "", query)
        }
    }

    class GroupHolder(val binding: ItemResultGroupBinding) : RecyclerView.ViewHolder(binding.root)

    class ContentHolder(val binding: ItemResultContentBinding) : RecyclerView.ViewHolder(binding.root)
}
