/*
 * Backs one RecyclerView in one of three fixed layouts chosen by the constructor's viewType:
 * category rows, tag rows with file previews, or search hits. The owner passes in the list and a
 * mode-specific extra through setItems before binding. onCreateViewHolder casts extra to what each
 * holder needs, and onBindViewHolder casts each item to the matching model. The viewType that
 * RecyclerView passes in is ignored, so every row in one adapter uses the same layout.
 */
package app.home.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseInflaterHolder
import app.db.DbHelper
import app.misc.FenviLinListener
import app.viewer.SearchResultViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.Content
import com.rendanex.zalrorio.model.FenviLin
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.FileTag
import com.bumptech.glide.load.resource.bitmap.CenterInside

class FileListAdapter(
    context: Context,
    private val viewType: Int
) : BaseInflaterHolder(context) {

    /**
     * items and extra must be assigned before the list first binds, or lateinit access throws. The
     * type of extra must match viewType: DbHelper for 0, FenviLinListener for 1, and the query
     * String otherwise.
     */
    lateinit var items: ArrayList<Any>
    lateinit var extra: Any

    /** Shares the list (by reference, so the owner's later changes show after a notify) and sets extra. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: ArrayList<*>, extra: Any) {
        // The cast does not check element types, so a wrong element type only fails when
        // onBindViewHolder casts items[position].
        this.items = items as ArrayList<Any>
        this.extra = extra
    }

    override fun getItemCount(): Int {
        // Both branches return items.size, so the count is the list size in every mode.
        return when (viewType) {
            1 -> items.size
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            // Category holders receive extra as a DbHelper, and a different type throws
            // ClassCastException when the holder is created.
            0 -> CategoryViewHolder(
                inflater.inflate(R.layout.row_category, parent, false), extra as DbHelper
            )

            1 -> TagViewHolder(
                inflater.inflate(R.layout.row_file_tag, parent, false), extra as FenviLinListener
            )

            else -> SearchResultViewHolder(
                inflater.inflate(R.layout.row_content_search_result, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> with(holder as CategoryViewHolder) {
                val cat = items[position] as FenviLin
                val ctx = context
                // The model goes on itemView.tag and the holder becomes the click listener, so the
                // holder's click handler can read the category back from the clicked view.
                itemView.tag = cat
                itemView.setOnClickListener(this)
                // While isLoading is true, a loading label replaces the count; otherwise a count
                // of 12 is formatted through n_files with 12.
                if (cat.isLoading) {
                    countText.text = ctx.getText(R.string.loading)
                } else {
                    countText.text = ctx.getString(R.string.n_files, cat.count)
                }
                // The icon comes from FileInfo.fileTypeIcon for the category type and is scaled
                // with CenterInside, so it fits the view without cropping.
                Glide.with(ctx)
                    .load(FileInfo.fileTypeIcon(cat.type))
                    .apply(RequestOptions().transform(CenterInside()))
                    .into(iconView)
            }

            1 -> with(holder as TagViewHolder) {
                val tag = items[position] as FileTag
                val ctx = context
                // The tag named "recent" shows a localized label instead of its raw name, and
                // either way the file count follows in parentheses, e.g. "(3)".
                val isRecent = (tag.tag == "recent")
                if (isRecent) {
                    titleText.text = ctx.getText(R.string.open_recent).toString() + " (" + tag.files.size + ")"
                } else {
                    titleText.text = tag.tag + " (" + tag.files.size + ")"

                }
                itemView.tag = tag
                itemView.setOnClickListener(this)
                // With no files, every preview slot is hidden but keeps its space (INVISIBLE), and
                // the empty view is shown instead.
                if (tag.files.isEmpty()) {
                    fileViews.forEach {
                        it.visibility = View.INVISIBLE
                    }
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                    // Preview slots are filled in order, so with 2 files and 3 slots, slots 0 and
                    // 1 show files 0 and 1 and slot 2 goes INVISIBLE; files beyond the slot count
                    // are not shown.
                    fileViews.forEachIndexed { index, fileView ->
                        fileView.setOnClickListener(this)
                        if (index < tag.files.size) {
                            fileView.visibility = View.VISIBLE
                            val fileInfo = tag.files[index]
                            Glide.with(fileView.context)
                                .load(fileInfo.holderExt())
                                .into(fileView.binding.iconImage)
                            fileView.binding.nameText.isSelected = true
                            fileView.binding.nameText.text = fileInfo.displayName
                            // A file updated 0 days ago reads as today and 1 day ago as yesterday;
                            // older files show the formatted modified date.
                            when (fileInfo.lastUpdateInDays()) {
                                0 -> fileView.binding.detailText.setText(R.string.today)
                                1 -> fileView.binding.detailText.setText(R.string.yesterday)
                                else -> fileView.binding.detailText.text = fileInfo.modifiedDisplay()
                            }
                        } else {
                            fileView.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            else -> with(holder as SearchResultViewHolder) {
                val content = items[position] as Content
                // In search mode, extra is the query text that gets highlighted inside the body.
                val query = extra as String
                val ctx = context
                val highlightColor = ctx.getColor(R.color.highlight_text_color)
                // content.page is shown plus one, so page 0 reads as page 1.
                titleView.text = ctx.getString(R.string.found_on_page, content.page + 1)
                highlightTextView.setHighlightText(
                    highlightColor, content.body, query
                )
            }
        }
    }
}
