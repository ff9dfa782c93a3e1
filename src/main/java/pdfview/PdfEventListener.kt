package pdfview

import android.util.Log
import android.view.MotionEvent
import android.widget.Toast
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.itextpdf.text.exceptions.BadPasswordException
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityPdfViewerBinding
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity

/**
 * The PDF view's events for the viewer: a protected document asks for its password, another load
 * error is reported, a page change updates the top bar and a tap shows or hides the bars.
 */
class PdfEventListener(private val activity: PDFViewerActivity) :
    OnLoadCompleteListener, OnPageChangeListener, OnErrorListener, OnTapListener {

    override fun loadComplete(nbPages: Int) {
        Log.d("PDFViewerActivity", "loadComplete: $nbPages")
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        (activity.getBinding() as ActivityPdfViewerBinding).topBar.setPageIndicator(page + 1, pageCount)
    }

    override fun onError(t: Throwable) {
        Log.e("PDFViewerActivity", "onError: ", t)
        if (activity.isFinishing) return
        if (t is BadPasswordException) {
            // A wrong saved or entered password asks again, with the message when one was given.
            if (activity.readingPdf?.password?.isNotEmpty() == true) {
                Toast.makeText(activity, R.string.password_required_or_incorrect, Toast.LENGTH_SHORT).show()
            }
            activity.showPasswordDialog()
        } else {
            Toast.makeText(activity, R.string.file_format_not_supported, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTap(e: MotionEvent): Boolean {
        val binding = activity.getBinding() as ActivityPdfViewerBinding
        activity.toggleViewsVisibility(binding.topBar, binding.fab)
        return true
    }
}
