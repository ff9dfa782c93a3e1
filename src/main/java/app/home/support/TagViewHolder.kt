package app.home.support

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.misc.FenviLinListener
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.view.FileInfoView

/**
 * A tag row of Home's carousel: title, up to four files, and an empty view. A click on the row is
 * handed to the listener with the bound FileTag as the view's tag, a click on a file to its
 * onGroupItemClick with the row and file positions.
 */
class TagViewHolder(itemView: View, private val listener: FenviLinListener) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val titleText: AppCompatTextView = itemView.findViewById(R.id.textView)!!
    val emptyView: AppCompatImageView = itemView.findViewById(R.id.emptyText)!!
    /**
     * The list order gives the file positions 0 to 3 reported to onGroupItemClick.
     */
    val fileViews: List<FileInfoView> = listOf(
        itemView.findViewById<FileInfoView>(R.id.fileInfoView)!!,
        itemView.findViewById<FileInfoView>(R.id.fileInfoView1)!!,
        itemView.findViewById<FileInfoView>(R.id.fileInfoView2)!!,
        itemView.findViewById<FileInfoView>(R.id.fileInfoView3)!!
    )

    override fun onClick(view: View) {
        // Any view that is not one of the four file views gives -1 and is treated as a row click.
        val index = fileViews.indexOf(view)
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being removed.
        // It is passed on as is.
        if (index >= 0) listener.onGroupItemClick(bindingAdapterPosition, index) else listener.onClick(view)
    }
}
