/*
 * Holds a table-of-contents row's title and page-number views, which ContentAdapter fills for kind
 * 0.
 */
package app.viewer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import com.rendanex.zalrorio.R

class TableContentViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Construction throws if the inflated layout lacks either id.
     */
    val titleView: AppCompatTextView = itemView.findViewById(R.id.text_view)!!
    val pageView: AppCompatTextView = itemView.findViewById(R.id.page_view)!!
}
