package app.viewer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.view.HighLightTextView

class SearchResultViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val highlightTextView: HighLightTextView = itemView.findViewById(R.id.highlight_text_view)!!
    /**
     * The id here is a raw resource value, not an R reference.
     */
    val titleView: AppCompatTextView = itemView.findViewById(2131296915)!!
}
