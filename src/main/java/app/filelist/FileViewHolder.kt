/*
 * Caches a file item's thumbnail and two highlight text views, and in grid mode forces the item's
 * height to the value passed by the adapter.
 */
package app.filelist

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseViewHolder
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.view.HighLightTextView

class FileViewHolder(height: Int, view: View) : BaseViewHolder(view) {

    val thumbView: AppCompatImageView
    val nameText: HighLightTextView
    val pathText: HighLightTextView

    init {
        // Zero or less, as list mode passes, keeps the layout's own height.
        if (height > 0) {
            view.layoutParams.height = height
        }
        nameText = view.findViewById(R.id.name_text)!!
        pathText = view.findViewById(R.id.path_text)!!
        thumbView = view.findViewById(R.id.thumb_view)!!
    }
}
