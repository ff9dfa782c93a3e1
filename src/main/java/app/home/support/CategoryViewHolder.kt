package app.home.support

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.zalrorio.R

/**
 * A category cell of Home: icon and file count. A click is handed to the listener with the bound
 * category (a FenviLin) as the clicked view's tag.
 */
class CategoryViewHolder(itemView: View, private val listener: View.OnClickListener) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * Throws at construction if the layout lacks the view, rather than later at bind.
     */
    val countText: AppCompatTextView = itemView.findViewById(R.id.count_text)!!
    val iconView: AppCompatImageView = itemView.findViewById(R.id.iconView)!!

    override fun onClick(view: View) {
        // The clicked view is passed on unchanged. The listener reads the category from its tag,
        // so the tag must be set when binding.
        listener.onClick(view)
    }
}
