/*
 * Holds one row's title and icon views and, on click, reopens the current file in a viewer forced
 * to the clicked row's file type. The listener's value is cast to UnknownViewerActivity, whose
 * fileCats list is indexed by row position and whose filePath must be non-null.
 */
package fenvilin.ui

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import app.misc.FenviLinListener
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.viewer.unk.UnknownViewerActivity

class FenviLinViewHolder(view: View, val listener: FenviLinListener?, height: Int) :
    BaseViewHolder(view), View.OnClickListener {
    val titleText: AppCompatTextView
    val iconView: AppCompatImageView

    init {
        // The height the adapter passes replaces the inflated layout's height, so every row gets
        // the same height.
        view.layoutParams.height = height
        titleText = view.findViewById(R.id.title)!!
        iconView = view.findViewById(R.id.icon)!!
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val listener = listener
            if (listener != null) {
                val position = bindingAdapterPosition
                Log.d("UnknownViewerActivity", "onFenviLinItemClick: ")
                // bindingAdapterPosition is NO_POSITION (-1) while the row is not bound, so such
                // clicks are ignored.
                if (position >= 0) {
                    val activity = listener.value as UnknownViewerActivity
                    // The bounds check matters because fileCats is read from the activity, not
                    // from the adapter's own list.
                    if (position < activity.fileCats.size) {
                        val info = FileInfo()
                        val path = activity.filePath!!
                        info.path = path
                        info.fileType = activity.fileCats[position].type
                        val intent: Intent = activity.createViewerIntent(info)
                        // Open the file with the type the user picked
                        intent.putExtra("arg_force_type", info.fileType)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
