/*
 * Shows an office document (a text document, sheet or slide deck) in the shared base viewer and
 * sends search, page jumps, copying, OCR and saving of the reading position to an
 * ApplicationTextSource controller. initData builds the controller from the bound layout, so it
 * relies on initViews having set the binding first. createContentReader and most later callbacks
 * dereference the controller with !!. preLoadTask fetches the ReadingOffice from the content
 * reader, and onContentReady attaches listeners to the controller and then opens the file path.
 * Password, save choice, scroll direction and page live in readingOffice, which backupReadingTask
 * writes back through the content reader.
 */
package com.rendanex.zalrorio.ui.viewer.office

import U4.d_2
import android.graphics.PointF
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityOfficeViewerBinding
import com.rendanex.zalrorio.model.ExtraFeature
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.ReadingOffice
import app.db.DbHelper
import app.dispatch.DispatchRunnable
import app.misc.FenviLinListener
import app.office.ApplicationTextSource
import app.office.OfficeViewerCallbacks
import app.reader.DocumentReader
import app.reader.OfficeProvider
import app.home.support.DialogClickListener
import app.zalrorio.internal.ViewerListener
import app.viewer.BaseFileViewerActivity
import app.viewer.ContentCopyTask
import app.viewer.ListLoadTask
import app.viewer.TableContentDialog
import java.util.ArrayList

class OfficeViewerActivity : BaseFileViewerActivity(), ViewerListener {

    /**
     * Renders and searches the document. It is created in initData and used with !! in most
     * methods, so those methods throw if they run before initData.
     */
    var officeController: ApplicationTextSource? = null
    /**
     * Reading state set in preLoadTask. It is null until then, a case that isSavePassword,
     * onToggleChanged and backupReadingTask check for.
     */
    var readingOffice: ReadingOffice? = null
    var isBackupPending: Boolean = false
    val touchPoint = PointF()
    var pageMode: Int = 1

    companion object {
        const val unusedFlag = 0
    }

    /**
     * Stores the new password and save choice on the reading state and records in the read history
     * whether the file is protected, meaning the password is non-empty. It then starts a
     * background thread with a DispatchRunnable. It throws if readingOffice or fileInfo is still
     * null.
     */
    override fun onPasswordUpdate(password: String, savePass: Boolean) {
        Log.d("OfficeViewerActivity", "onPasswordUpdate: ")
        this.readingOffice!!.password = password
        this.readingOffice!!.savePass = savePass
        ReadHistory.updateProtect(password.isNotEmpty(), this.fileInfo!!.path)
        Thread(DispatchRunnable(2, this)).start()
    }

    /**
     * Only logs. Searching in this viewer goes straight through the controller's find and
     * findForward calls.
     */
    override fun prepareContentForSearchSync() {
        Log.d("OfficeViewerActivity", "prepareContentForSearchSync: ")
    }

    override fun onSearchNext() {
        // findForward returns false when there is no further match, and only then is the toast
        // shown.
        if (!this.officeController!!.findForward()) {
            Toast.makeText(this, R.string.not_found_more, Toast.LENGTH_SHORT).show()
        }
    }

    override fun currentPage(): Int {
        Log.d("OfficeViewerActivity", "currentPage: ")
        // backupReadingTask subtracts 1 from this value before saving, so a controller page of 5
        // is stored as 4.
        return this.officeController!!.currentPageNumber
    }

    override fun onSearchModeChanged(enable: Boolean, editText: AppCompatEditText) {
        Log.d("OfficeViewerActivity", "onSearchModeEnable: ")
        // Leaving search mode sends a fixed action code with four zero floats to the controller's
        // app control before hiding the keyboard. That call is skipped while the controller is
        // null.
        if (enable) {
            showKeyboard(editText)
        } else {
            val controller = this.officeController
            if (controller != null) {
                controller.mainControl.appControl.actionEvent(805306378, floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f))
            }
            hideKeyboard(editText)
        }
    }

    override fun onSearch(newText: String) {
        Log.d("OfficeViewerActivity", "onSearchKeyChange: ")
        // On a match, the keyboard is hidden from whichever top-bar input holds focus: the page
        // input if it is focused, otherwise the search input. When nothing matches, only the toast
        // appears and the keyboard stays open.
        if (!this.officeController!!.find(newText)) {
            Toast.makeText(this, R.string.not_found, Toast.LENGTH_SHORT).show()
        } else {
            val topBarBinding = (getBinding() as ActivityOfficeViewerBinding).topBar.binding
            hideKeyboard(if (topBarBinding.pageInput.isFocused) {
                topBarBinding.pageInput
            } else {
                topBarBinding.searchInput
            })
        }
    }

    override fun onToggleChanged(isHorizontal: Boolean) {
        Log.d("OfficeViewerActivity", "onScrollModeChange: ")
        // Only records the direction on the reading state. Nothing is reloaded here, and the call
        // is ignored while the reading state is not loaded.
        if (this.readingOffice != null) {
            this.readingOffice!!.isHorizontalScroll = isHorizontal
        }
    }

    override fun onExtraFeatureClick(extraFeature: ExtraFeature) {
        Log.d("OfficeViewerActivity", "onExtraFeatureClick: " + extraFeature.state)
        // Feature 1 shares the file. Feature 2 closes the panels and posts a DispatchRunnable on
        // the main looper after 300 ms. Any other feature id does nothing. The ids match those
        // built in buildExtraFeatures.
        when (extraFeature.feature) {
            1 -> {
                hideOpPanel()
                shareFile()
            }
            2 -> {
                hideOpPanel()
                closePanels()
                val handler = Handler(mainLooper)
                handler.postDelayed(DispatchRunnable(3, this), 300)
            }
        }
    }

    override fun buildExtraFeatures(): ArrayList<ExtraFeature> {
        // Search comes first and share second. Their ids, 2 and 1, are the values
        // onExtraFeatureClick switches on.
        return arrayListOf(
            ExtraFeature(2, R.drawable.ic_search, getString(R.string.search)),
            ExtraFeature(1, R.drawable.ic_share, getString(R.string.share))
        )
    }

    override fun gotoPage(pageNumber: Int) {
        Log.d("OfficeViewerActivity", "gotoPage: $pageNumber")
        val controller = this.officeController!!
        val appType = controller.applicationType
        // applicationType 0 selects showPage, 1 selects showSheet and 2 selects showSlide, with
        // the same number passed through. For example, type 1 with pageNumber 3 calls
        // showSheet(3). Any other type does nothing.
        when {
            appType == 0.toByte() -> controller.showPage(pageNumber)
            appType == 1.toByte() -> controller.showSheet(pageNumber)
            appType == 2.toByte() -> controller.showSlide(pageNumber)
        }
    }

    override fun initViews() {
        setBinding(ActivityOfficeViewerBinding.inflate(this.layoutInflater))
    }

    override fun onCopyContentClick() {
        Log.d("OfficeViewerActivity", "onCopyContentClick: " + this.officeController!!.getSelectedText())
        var selectContent = this.officeController!!.getSelectedText()
        // With nothing selected, a hint toast appears for type 0 (text) or type 1 (cells), and
        // other types return silently. Selected text is passed to showContentDialog.
        if (selectContent == null) {
            Log.d("OfficeViewerActivity", "showGuideSelectContent: ")
            if (this.officeController!!.applicationType == 0.toByte()) {
                Toast.makeText(this, R.string.suggest_select_text_to_copy, Toast.LENGTH_SHORT).show()
            }
            if (this.officeController!!.applicationType == 1.toByte()) {
                Toast.makeText(this, R.string.suggest_select_cell_to_copy, Toast.LENGTH_SHORT).show()
            }
            return
        }
        showContentDialog(selectContent)
    }

    override fun onTableContentClick() {
        Log.d("OfficeViewerActivity", "onTableContentClick: ")
        TableContentDialog().show(supportFragmentManager, "TabContentDialog")
    }

    override fun initData() {
        // The controller is created before super.initData() runs, so any override reached from
        // there, such as createContentReader, finds it set.
        this.officeController = ApplicationTextSource(this, (getBinding() as ActivityOfficeViewerBinding).layout)
        super.initData()
    }

    override fun backupReadingTask() {
        Log.d("BaseFileViewerActivity", "backupReadingTask: ")
        Log.d("OfficeViewerActivity", "backupReadingTask: ")
        // Nothing is saved while readingOffice is null, and the write is skipped when there is no
        // content reader.
        if (this.readingOffice != null) {
            Log.d("OfficeViewerActivity", "backupReading: ")
            if (this.readingOffice != null) {
                this.readingOffice!!.currentPage = currentPage() - 1
            }
            if (this.contentReader != null) {
                this.contentReader!!.saveReading(this.readingOffice!!)
            }
        }
    }

    override fun getFloatingButton(): FloatingActionButton {
        return (getBinding() as ActivityOfficeViewerBinding).fab
    }

    override fun isSavePassword(): Boolean {
        // Returns false while the reading state is not loaded yet.
        return this.readingOffice != null && this.readingOffice!!.savePass
    }

    /**
     * Left empty, so no text extraction runs for office documents here.
     */
    override fun startExtractText() {
    }

    override fun createContentReader(filePath: String): DocumentReader {
        // Hands the existing controller to the OfficeProvider, so this needs initData to have run
        // already.
        val office = this.officeController!!
        val officeReader = OfficeProvider(filePath, this)
        officeReader.office = office
        return officeReader
    }

    override fun onPause() {
        // Captures the controller's bitmap before super.onPause() and caches it with a
        // ContentCopyTask under the name cacheThumbSync.
        val bitmap = this.officeController!!.captureBitmap()
        executeTask("cacheThumbSync", ContentCopyTask(bitmap, this, 0))
        super.onPause()
    }

    override fun onContentReady() {
        Log.d("OfficeViewerActivity", "onReadyLoadFile: " + this.fileInfo)
        (getBinding() as ActivityOfficeViewerBinding).topBar.listener = this
        (getBinding() as ActivityOfficeViewerBinding).fab.setOnClickListener(DialogClickListener(6, this))

        // Error and open-finished callbacks, the touch listener and the status listener are all
        // attached before openFile, so they are in place when opening starts.
        this.officeController!!.addErrorListener(OfficeViewerCallbacks(this))
        this.officeController!!.addOpenFileFinishListener(OfficeViewerCallbacks(this))
        this.officeController!!.addTouchEventListener(DbHelper(4, this))
        this.officeController!!.addUpdateStatusListener(FenviLinListener(6, this))
        this.officeController!!.openFile(this.fileInfo!!.path)
    }

    override fun getPageCount(): Int {
        return this.officeController!!.pagesCount
    }

    override fun preLoadTask() {
        super.preLoadTask()
        // Calls the superclass first. The cast throws if the reader returns a reading of another
        // type.
        this.readingOffice = this.contentReader!!.getReading() as ReadingOffice
    }

    override fun startLoadTableContent() {
        Log.d("OfficeViewerActivity", "startLoadTableContent: ")
        // Loads the table of contents in the background under the task name startLoadTableContent.
        executeTask("startLoadTableContent", ListLoadTask(this, 2))
    }

    override fun onLoadError(exception: Exception) {
        val textContent = findContentDialog()
        // The dialog is updated only when it is visible. Otherwise the error shows only as a toast.
        if (textContent != null && textContent.isVisible) {
            textContent.resetContent()
        }
        Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()

    }

    override fun onContentLoaded(content: d_2) {
        val textContent = findContentDialog()
        // Loaded text is shown only when the content dialog is visible; otherwise it is dropped.
        if (textContent != null && textContent.isVisible) {
            textContent.setContent(content.text)
        }
    }

    override fun startOcrText() {
        Log.d("OfficeViewerActivity", "startOrcText: ")
        // Creates the helper on first use, then runs recognition on a bitmap captured from the
        // controller's current view.
        if (contentHelper == null) {
            initContentHelper()
        }
        val bitmap = this.officeController!!.captureBitmap()
        contentHelper!!.recognize(bitmap)
    }
}
