/*
 * Displays a PDF in the shared base viewer, applying each view change by rebuilding the viewer
 * configuration in loadPdfView from readingPdf and the viewer settings and reloading the file.
 * Password changes, the dark-mode toggle, scroll-direction changes and page jumps each update
 * readingPdf or the settings first and then reach loadPdfView. For that reason readingPdf must
 * already be loaded by preLoadTask. jumpToPage overwrites the stored offsets and zoom before
 * reloading, while backupReadingTask copies the live offsets, zoom and page back into readingPdf
 * and saves it through the content reader. Search filters a SearchResultFragment over content
 * exported by PdfSearchTask, and onPause caches a snapshot of the view.
 */
package com.rendanex.zalrorio.ui.viewer.pdf

import androidx.core.graphics.Insets
import I1.f_2
import U4.d_2
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import app.compat.BitmapCapture
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityPdfViewerBinding
import com.rendanex.zalrorio.model.ExtraFeature
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.ReadingPdf
import app.db.DbHelper
import app.dispatch.DispatchRunnable
import app.pdf.PdfSearchTask
import app.pdf.PaddingAnimator
import pdfview.PdfEventListener
import app.reader.DocumentReader
import app.reader.PdfProvider
import scroll.ViewerScrollHandle
import app.home.support.DialogClickListener
import app.zalrorio.internal.ViewerListener
import app.viewer.BaseFileViewerActivity
import app.viewer.ContentCopyTask
import app.viewer.ListLoadTask
import app.viewer.SearchResultFragment
import app.viewer.TableContentDialog
import java.io.File

class PDFViewerActivity : BaseFileViewerActivity(), ViewerListener {

    /**
     * Saved reading state: offsets, zoom, page, password and scroll direction. It is set in
     * preLoadTask, and most methods use it with !!, so they throw while it is null.
     */
    var readingPdf: ReadingPdf? = null

    companion object {
        const val unusedFlag = 0
    }

    /**
     * The new password is stored on readingPdf and also given to the content reader before
     * loadPdfView. That order matters because loadPdfView takes its password from readingPdf.
     */
    override fun onPasswordUpdate(password: String, savePass: Boolean) {
        Log.d("PDFViewerActivity", "onPasswordUpdate: ")
        this.readingPdf!!.password = password
        this.readingPdf!!.savePass = savePass
        this.contentReader!!.updatePassword(password)
        ReadHistory.updateProtect(password.isNotEmpty(), this.fileInfo!!.path)
        loadPdfView()
        Thread(DispatchRunnable(2, this)).start()
    }

    override fun prepareContentForSearchSync() {
        Log.d("PDFViewerActivity", "prepareContentForSearchSync: ")
        // Runs PdfSearchTask without a page argument under the name exportContentSync.
        // startExtractText passes the current page instead.
        executeTask("exportContentSync", PdfSearchTask(this))
    }

    override fun onSearchNext() {
        // Only logs. Moving between results is not handled here.
        Log.d("PDFViewerActivity", "onGotoSearchResult: ")
    }

    override fun currentPage(): Int {
        // Adds 1 to the view's page index, so index 0 is reported as page 1.
        return (getBinding() as ActivityPdfViewerBinding).pdfView.currentPage + 1
    }

    override fun onSearchModeChanged(enable: Boolean, editText: AppCompatEditText) {
        // Enabling focuses the field, shows the keyboard and the result panel, and hides the fab.
        // When the activity is not resumed, the panel is not touched but the fab is still hidden.
        // Disabling reverses each of these steps.
        if (enable) {
            editText.requestFocus()
            showKeyboard(editText)
            // Fragment transactions run only while resumed. An existing fragment in the panel is
            // shown again when it is hidden; otherwise a new SearchResultFragment is added.
            if (this.resumed) {
                val newFrag = supportFragmentManager.findFragmentById(R.id.searchResultPanel)
                if (newFrag != null && newFrag.isHidden) {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(R.anim.fade_in, 0)
                    transaction.show(newFrag)
                    transaction.commit()
                } else {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(R.anim.fade_in, 0)
                    transaction.add(R.id.searchResultPanel, SearchResultFragment(), null)
                    transaction.commit()
                }
            }
            animScaleGone((getBinding() as ActivityPdfViewerBinding).fab)
            return
        }
        editText.clearFocus()
        hideKeyboard(editText)
        hideSearchPanel()
        animScaleVisible((getBinding() as ActivityPdfViewerBinding).fab)
    }

    override fun onSearch(newText: String) {
        Log.d("PDFViewerActivity", "onSearchKeyChange: ")
        // Filtering happens inside the result fragment. While no fragment is attached, the text is
        // ignored.
        if (this.searchResultFragment != null) {
            this.searchResultFragment!!.filter(newText)
        }
    }

    override fun onToggleChanged(isHorizontal: Boolean) {
        Log.d("PDFViewerActivity", "onScrollModeChange: ")
        // After storing the direction, the view is reloaded at its current page through
        // jumpToPage. That call discards the stored offsets and zoom. loadPdfView reads
        // isHorizontalScroll for fling, snap and swipe.
        this.readingPdf!!.isHorizontalScroll = isHorizontal
        jumpToPage((getBinding() as ActivityPdfViewerBinding).pdfView.currentPage)
    }

    override fun onExtraFeatureClick(extraFeature: ExtraFeature) {
        Log.d("PDFViewerActivity", "onExtraFeatureClick: " + extraFeature.state)
        when (extraFeature.feature) {
            1 -> {
                hideOpPanel()
                shareFile()
            }

            2 -> {
                hideOpPanel()
                closePanels()
                val handler = Handler(mainLooper)
                handler.postDelayed(DispatchRunnable(7, this), 300)
            }

            // Dark mode: the state is stored in the viewer settings and saved, each step skipped
            // if the settings are null. The status bar turns black when dark and dark gray
            // otherwise. The view is then reloaded so that nightMode picks up the new setting.
            3 -> {
                if (this.viewerSettings != null) {
                    this.viewerSettings!!.isDarkMode = extraFeature.state
                }
                if (this.viewerSettings != null) {
                    this.viewerSettings!!.save()
                }
                val isDark = extraFeature.state
                // Without the flag that draws system bar backgrounds, statusBarColor has no effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = if (isDark) {
                    Color.BLACK
                } else {
                    Color.DKGRAY
                }
                loadPdfView()
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // The result of the superclass call is ignored, so this screen always handles back itself.
        super.handleBackPress()
        return true
    }

    /**
     * Every page jump reloads the document, because it goes through jumpToPage.
     */
    override fun gotoPage(pageNumber: Int) {
        Log.d("PDFViewerActivity", "gotoPage: $pageNumber")
        jumpToPage(pageNumber)
    }

    override fun initViews() {
        val viewBinding = ActivityPdfViewerBinding.inflate(this.layoutInflater)
        this.setBinding(viewBinding)
    }

    override fun applyInsets(bottomInsets: Insets, topInsets: Insets) {
        val viewBinding = getBinding() as ActivityPdfViewerBinding
        val root = viewBinding.rootView
        val top = root.paddingTop
        val insetTop = topInsets.top
        val insetBottom = bottomInsets.bottom
        // If the root's top padding already reaches the inset, the padding is set at once with
        // horizontal padding 0. For example, padding 48 with inset 24 is set straight to 24.
        // Otherwise, for example padding 0 with inset 48, a 0-to-1 animator drives PaddingAnimator
        // over 200 ms.
        if (top >= insetTop) {
            root.setPadding(0, insetTop, 0, insetBottom)
            return
        }
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener(PaddingAnimator(root, insetTop, insetBottom))
        animator.duration = 200
        animator.start()
    }

    override fun onCopyContentClick() {
        Log.d("PDFViewerActivity", "onCopyContentClick: ")
        // Opens the dialog with no content, and only while the activity is resumed.
        // onContentLoaded fills it in if it is visible when text arrives.
        if (this.resumed) {
            showContentDialog(null)
        }
    }

    override fun onTableContentClick() {
        Log.d("PDFViewerActivity", "onTableContentClick: ")
        TableContentDialog().show(supportFragmentManager, "TabContentDialog")
    }

    override fun backupReadingTask() {
        Log.d("BaseFileViewerActivity", "backupReadingTask: ")
        Log.d("PDFViewerActivity", "backupReadingTask: ")
        // Copies the live offsets, zoom and page index from the view. The page index is stored
        // without the +1 that currentPage() adds. Nothing is written while readingPdf is null or
        // there is no content reader.
        if (this.readingPdf != null) {
            this.readingPdf!!.xOffset = (getBinding() as ActivityPdfViewerBinding).pdfView.currentXOffset
            this.readingPdf!!.yOffset = (getBinding() as ActivityPdfViewerBinding).pdfView.currentYOffset
            this.readingPdf!!.zoom = (getBinding() as ActivityPdfViewerBinding).pdfView.zoom
            this.readingPdf!!.currentPage = (getBinding() as ActivityPdfViewerBinding).pdfView.currentPage
            if (this.contentReader != null) {
                this.contentReader!!.saveReading(this.readingPdf!!)
            }
        }
    }

    override fun getFloatingButton(): FloatingActionButton {
        return (getBinding() as ActivityPdfViewerBinding).fab
    }

    override fun isSavePassword(): Boolean {
        return this.readingPdf != null && this.readingPdf!!.savePass
    }

    override fun startExtractText() {
        Log.d("PDFViewerActivity", "startExtractText: ")
        // Extracts text for the view's current page index only.
        val currentPage = (getBinding() as ActivityPdfViewerBinding).pdfView.currentPage
        executeTask("startExtractText", PdfSearchTask(this, currentPage))
    }

    override fun startOcrText() {
        Log.d("PDFViewerActivity", "startOrcText: ")
        if (this.contentHelper == null) {
            initContentHelper()
        }
        // Captures the PDF view itself rather than asking a controller for a bitmap.
        val viewBitmap = BitmapCapture.capture((getBinding() as ActivityPdfViewerBinding).pdfView)
        this.contentHelper!!.recognize(viewBitmap)
    }

    override fun createContentReader(filePath: String): DocumentReader {
        // Creates the provider with its password field reset. onPasswordUpdate later supplies a
        // password through updatePassword.
        val pdfReader = PdfProvider(filePath, this)
        pdfReader.password = ""
        return pdfReader
    }

    override fun onPause() {
        // Calls the superclass first. A snapshot is cached only when the view is laid out and has
        // non-zero area, so a 1080 by 0 view gives 0 and is skipped. An exception thrown while
        // capturing is caught, and pausing carries on.
        super.onPause()
        if ((getBinding() as ActivityPdfViewerBinding).pdfView.isLaidOut) {
            try {
                val viewBinding = getBinding() as ActivityPdfViewerBinding
                if (viewBinding.pdfView.width * viewBinding.pdfView.height > 0) {
                    val bitmap = BitmapCapture.capture(viewBinding.pdfView)
                    executeTask("cacheThumbSync", ContentCopyTask(bitmap, this, 0))
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onContentReady() {
        Log.d("PDFViewerActivity", "onReadyToUse: settings:" + this.viewerSettings)
        Log.d("PDFViewerActivity", "onReadyToUse: reading:" + this.readingPdf)
        // Needs both viewerSettings and readingPdf to be non-null. Sets the status bar color, then
        // top-bar icons whose last entry is 1 for horizontal scrolling and 2 otherwise. It then
        // wires the listeners, loads the view and starts a ListLoadTask under the name
        // exportContentSync.
        val isDark = this.viewerSettings!!.isDarkMode
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = if (isDark) {
            Color.BLACK
        } else {
            Color.DKGRAY
        }
        val viewBinding = this.getBinding() as ActivityPdfViewerBinding
        viewBinding.topBar
            .updateIcons(arrayOf(5, 3, 4, if (this.readingPdf!!.isHorizontalScroll) 1 else 2))
        (getBinding() as ActivityPdfViewerBinding).topBar.listener = this
        (getBinding() as ActivityPdfViewerBinding).fab.setOnClickListener(DialogClickListener(10, this))
        loadPdfView()
        Log.d("BaseFileViewerActivity", "exportContentSync: ")
        executeTask("exportContentSync", ListLoadTask(this, 0))
    }

    override fun getPageCount(): Int {
        return (getBinding() as ActivityPdfViewerBinding).pdfView.pageCount
    }

    override fun preLoadTask() {
        Log.d("PDFViewerActivity", "preLoadTask:")
        // The cast throws if the reader returns a reading of another type.
        this.readingPdf = this.contentReader!!.getReading() as ReadingPdf
    }

    override fun startLoadTableContent() {
        Log.d("PDFViewerActivity", "startLoadTableContent: ")
        executeTask("startLoadTableContent", ListLoadTask(this, 2))
    }

    override fun onLoadError(exception: Exception) {
        val textContent = findContentDialog()
        if (textContent != null && textContent.isVisible) {
            textContent.resetContent()
        }
        Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
    }

    override fun onContentLoaded(content: d_2) {
        val textContent = findContentDialog()
        if (textContent != null && textContent.isVisible) {
            textContent.setContent(content.text)
        }
    }

    // Builds the viewer configuration from the saved reading state and loads the file
    fun loadPdfView() {
        val binding = getBinding() as ActivityPdfViewerBinding
        val path = this.fileInfo!!.path
        val file = File(path)
        // Wraps the file path as a DbHelper whose data is the File, and that object is handed to
        // the configurator as the source.
        val fileSource = DbHelper(9, false)
        fileSource.data = file
        val configurator = f_2(binding.pdfView, fileSource)
        // Horizontal scrolling turns on fling, snap and horizontal swipe together, and vertical
        // mode turns all three off.
        configurator.pageFling = this.readingPdf!!.isHorizontalScroll
        configurator.pageSnap = this.readingPdf!!.isHorizontalScroll
        configurator.spacing = 2
        // Starts at the stored page, which jumpToPage and backupReadingTask set.
        configurator.defaultPage = this.readingPdf!!.currentPage
        configurator.password = this.readingPdf!!.password
        configurator.swipeHorizontal = this.readingPdf!!.isHorizontalScroll
        configurator.pageFitPolicy = O1.a_2.BOTH
        configurator.nightMode = this.viewerSettings!!.isDarkMode
        // Page change, tap, load complete and error each get their own new PdfEventListener, while
        // the activity itself is the render listener.
        configurator.onPageChangeListener = PdfEventListener(this)
        configurator.onRenderListener = this
        configurator.onTapListener = PdfEventListener(this)
        configurator.scrollHandle = ViewerScrollHandle(6)
        configurator.onLoadCompleteListener = PdfEventListener(this)
        configurator.onErrorListener = PdfEventListener(this)
        configurator.load()
    }

    override fun disableSearchMode() {
        super.disableSearchMode()
        Log.d("PDFViewerActivity", "disableSearchMode: ")
        // After the base handling, the fab is shown again and a click on the top bar's search
        // button is simulated.
        animScaleVisible((getBinding() as ActivityPdfViewerBinding).fab)
        (getBinding() as ActivityPdfViewerBinding).topBar.binding.searchButton.performClick()
    }

    fun jumpToPage(pageNumber: Int) {
        // The previous position and zoom are not kept: both offsets become Float.MAX_VALUE, zoom
        // becomes 0 and only the target page remains. For example, jumpToPage(4) reloads with
        // defaultPage 4.
        this.readingPdf!!.xOffset = Float.MAX_VALUE
        this.readingPdf!!.yOffset = Float.MAX_VALUE
        this.readingPdf!!.zoom = 0.0f
        this.readingPdf!!.currentPage = pageNumber
        loadPdfView()
    }
}
