package app.pdf

import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.base.AsyncJob
import app.viewer.FileContentDialog
import app.viewer.SearchResultFragment
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity

// Mode 0 loads all results, mode 1 the text of one page, mode 2 saves a captured bitmap for the editor.
class PdfSearchTask : AsyncJob<Any?, Any?> {
    val pdfActivity: PDFViewerActivity

    val mode: Int

    constructor(pdfViewerActivity: PDFViewerActivity) : super(null) {
        this.mode = 0
        this.pdfActivity = pdfViewerActivity
    }

    constructor(bitmap: Bitmap, pdfViewerActivity: PDFViewerActivity) : super(bitmap) {
        this.mode = 2
        this.pdfActivity = pdfViewerActivity
    }

    constructor(
        pdfViewerActivity: PDFViewerActivity,
        page: Int
    ) : super(Integer.valueOf(page)) {
        this.mode = 1
        this.pdfActivity = pdfViewerActivity
    }

    override fun doInBackground(input: Any?): Any? {
        if (this.mode == 2) {
            // Modes 1 and 2 throw when contentReader is null. Mode 0 returns null instead.
            return pdfActivity.contentReader!!
                .saveImage(input as Bitmap)
        }
        if (mode == 1) {
            return pdfActivity.contentReader!!
                .getPageText(
                    (input as Int)
                )
        }

        return pdfActivity.contentReader?.loadContent()
    }

    public override fun onResult(result: Any?, error: Exception?) {
        if (mode == 2) {
            val imagePath = result as String?
            if (pdfActivity.isFinishing) {
                // Nothing is shown once the activity is finishing, including errors.
                return
            }
            // Only mode 2 dismisses the loading indicator, before either outcome is shown.
            pdfActivity.dismissLoading()
            // A null result with no exception shows the no-text message. An exception shows its
            // own message.
            if (imagePath == null || error != null) {
                Toast.makeText(
                    pdfActivity,
                    if (error == null) this.pdfActivity
                        .getString(R.string.there_is_no_text_in_image) else error.message,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val intent: Intent = Intent(
                pdfActivity,
                ScreenshotEditorActivity::class.java
            )
            // The saved capture's path is passed under "arg_path".
            intent.putExtra("arg_path", imagePath)
            pdfActivity.startActivity(intent)
            return
        }
        if (mode == 1) {
            val pageText = result as String?
            if (pdfActivity.isFinishing) {
                return
            }
            // On success the text goes to the dialog only if one is found.
            if (error == null) {
                // A page with no text layer (a scan) is read from its image instead.
                if (pageText.isNullOrEmpty()) return pdfActivity.startOcrText()
                val contentDialog: FileContentDialog? = pdfActivity.findContentDialog()
                contentDialog?.setContent(pageText!!)
                return
            }
            val contentDialog = pdfActivity.findContentDialog()
            if (contentDialog != null) {
                // On failure the dialog is reset to its empty state before the toast.
                contentDialog.resetContent()
            }
            Toast.makeText(pdfActivity, error.message, Toast.LENGTH_SHORT)
                .show()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val list = result as MutableList<Any?>?
        if (pdfActivity.isFinishing || error != null) {
            return
        }
        val searchFragment: SearchResultFragment? = pdfActivity.searchResultFragment
        if (searchFragment != null) {
            // A null list with no exception throws here.
            searchFragment.fillDataSource(list!!)
        }
    }
}
