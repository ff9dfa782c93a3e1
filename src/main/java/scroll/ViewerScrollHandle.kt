package scroll

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle

/** The PDF view's scroll handle (kind 6): keeps the page number the view reports. */
class ViewerScrollHandle(private val kind: Int) : ScrollHandle {
    var page: Int = 0
        private set
    private var view: PDFView? = null

    override fun setupLayout(pdfView: PDFView) {
        view = pdfView
    }

    override fun destroyLayout() {
        view = null
    }

    override fun setPageNum(pageNum: Int) {
        page = pageNum
    }
}
