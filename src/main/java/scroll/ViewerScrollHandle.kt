package scroll

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle

/** The PDF view's scroll handle (kind 6): it keeps nothing of what the view reports. */
class ViewerScrollHandle(private val kind: Int) : ScrollHandle {
    override fun setupLayout(pdfView: PDFView) {
    }

    override fun destroyLayout() {
    }

    override fun setPageNum(pageNum: Int) {
    }
}
