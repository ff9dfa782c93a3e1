/*
 * Holds a search-result row's highlight text view and content text view, looked up once when the
 * holder is made.
 */
package app.viewer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.view.HighLightTextView

class SearchResultViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Construction throws if the inflated layout lacks either id.
     */
    val highlightTextView: HighLightTextView = itemView.findViewById(R.id.highlight_text_view)!!
    val titleView: AppCompatTextView = itemView.findViewById(R.id.txt_content)!!
}
