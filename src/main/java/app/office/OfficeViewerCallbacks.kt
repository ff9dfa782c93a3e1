/*
 * Receives a document viewer's error and load-finished callbacks and reflects them in the viewer
 * activity. Errors become a toast, and a finished load sets the top bar's icons.
 */
package app.office

import android.util.Log
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityOfficeViewerBinding
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.wxiwei.office.macro.ErrorListener
import com.wxiwei.office.macro.OpenFileFinishListener

class OfficeViewerCallbacks(
    val activity: OfficeViewerActivity
) : ErrorListener, OpenFileFinishListener {
    override fun error(responseCode: Int) {
        Log.d("OfficeViewerActivity", "onError: $responseCode")

        val message = when (responseCode) {
            // Codes 6 and 7 get the password message, and every other code is reported as an
            // unsupported format.
            6, 7 -> activity.getString(R.string.password_required_or_incorrect)
            else -> activity.getString(R.string.file_format_not_supported)
        }
        activity.showToast(message)
    }

    override fun openFileFinish() {
        Log.d("OfficeViewerActivity", "addOpenFileFinish: " + activity.officeController!!.applicationType.toInt())

        val info: FileInfo = activity.fileInfo!!
        // File type 6 gets icons 3 and 4, and any other type also gets icon 5.
        if (info.fileType == 6) {
            (activity.getBinding() as ActivityOfficeViewerBinding).topBar.updateIcons(
                arrayOf(3, 4)
            )
        } else {
            (activity.getBinding() as ActivityOfficeViewerBinding).topBar.updateIcons(
                arrayOf(3, 4, 5)
            )
        }
    }
}
