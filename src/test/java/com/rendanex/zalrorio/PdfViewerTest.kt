/*
 * Drives PDFViewerActivity under Robolectric on PDFs made by ViewerTestKit.makePdf (one text per
 * page, with an optional password) and one empty-page PDF made with iText. open() starts the
 * viewer with arg_path. Each test then polls pdfView.pageCount, because pages appear only once the
 * document has loaded. The tests cover the search panel, the table of contents, the password
 * dialog, the page text dialog with its clipboard copy, and the options panel's dark mode, capture
 * and share. They also check what is saved under reading/<readingId>: content.json, log.json and
 * thumb.jpg. pdfView.currentPage counts from 0, while the page counter text counts from 1.
 */
package com.rendanex.zalrorio

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.viewer.FileContentDialog
import app.viewer.FileViewerOpFragment
import app.viewer.PasswordDialog
import app.viewer.TableContentDialog
import com.google.gson.Gson
import com.rendanex.zalrorio.ViewerTestKit.clickRow
import com.rendanex.zalrorio.ViewerTestKit.makePdf
import com.rendanex.zalrorio.ViewerTestKit.waitUntil
import com.rendanex.zalrorio.databinding.ActivityPdfViewerBinding
import com.rendanex.zalrorio.databinding.DialogFileContentBinding
import com.rendanex.zalrorio.databinding.DialogPasswordBinding
import com.rendanex.zalrorio.databinding.DialogTableContentBinding
import com.rendanex.zalrorio.databinding.FragmentFileViewerOpBinding
import com.rendanex.zalrorio.databinding.FragmentSearchResultBinding
import com.rendanex.zalrorio.model.ContentWrapper
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.ReadingPdf
import com.rendanex.zalrorio.model.ViewerSettings
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfWriter
import java.io.FileOutputStream
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The PDF viewer, started with arg_path as the file lists and the preload screen start it. */
@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller, so a test can pause, stop and destroy the viewer to reach its saving
     * code.
     */
    private fun open(file: File): ActivityController<PDFViewerActivity> {
        val intent = Intent(context, PDFViewerActivity::class.java).putExtra("arg_path", file.path)
        return Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup()
    }

    private fun binding(activity: PDFViewerActivity) = activity.getBinding() as ActivityPdfViewerBinding

    /**
     * Page index 1 is the only page containing "needle". The search and text dialog tests rely on
     * that.
     */
    private fun threePages() = makePdf(File(context.filesDir, "docs/guide.pdf"),
        listOf("Alpha introduction", "Bravo chapter with the needle inside", "Charlie closing words"))

    @Test
    fun opensSearchesJumpsAndKeepsTheReadingState() {
        val file = threePages()
        val controller = open(file)
        val activity = controller.get()
        waitUntil("the document") { binding(activity).pdfView.pageCount == 3 }
        // The counter shows the 1-based page over the page count: "1/3" on opening.
        assertEquals("1/3", binding(activity).topBar.binding.pageCountText.text.toString())
        val history = ReadHistory.getIfExist(file.path)!!
        // Opening records the file in the read history with a lastOpen time.
        assertTrue(history.lastOpen > 0)
        val readingDir = File(context.filesDir, "reading/${history.readingId}")
        waitUntil("content.json") { File(readingDir, "content.json").length() > 0 }
        // content.json holds the page texts as a list in page order, so pages[1] is the second
        // page.
        val pages = Gson().fromJson(File(readingDir, "content.json").readText(), ContentWrapper::class.java).list
        assertEquals("Bravo chapter with the needle inside", pages[1].body)

        // in-document search: the search button opens the results panel, the typed word is found on page 2
        val bar = binding(activity).topBar.binding
        bar.backButton.performClick()
        // The panel's texts are ready when there is one entry for each of the 3 pages.
        waitUntil("the texts in the search panel") { activity.searchResultFragment?.allContents?.size == 3 }
        bar.searchInput.setText("NEEDLE")
        val results = activity.searchResultFragment!!
        // The uppercase query matches the lowercase word, so the search ignores case. The only
        // result is page index 1.
        assertEquals(listOf(1), results.filteredResults.map { it.page })
        // The result's body is passed as the failure message, so a mismatch shows the text
        // actually found.
        assertTrue(results.filteredResults[0].body, results.filteredResults[0].body.contains("needle"))
        clickRow((results.binding as FragmentSearchResultBinding).resultList, 0)
        // Index 1 is the second page.
        assertEquals(1, binding(activity).pdfView.currentPage)

        // table of contents: one entry a page, titled by its text; a click jumps to that page
        bar.closeButton.performClick()
        waitUntil("the table of contents") {
            (activity.supportFragmentManager.findFragmentByTag("TabContentDialog") as TableContentDialog?)?.items?.size == 3
        }
        val toc = activity.supportFragmentManager.findFragmentByTag("TabContentDialog") as TableContentDialog
        // Each entry's title is its page's text. The third entry is "Charlie closing words".
        assertEquals("Charlie closing words", (toc.items[2] as com.rendanex.zalrorio.model.TableContent).title)
        // a row tapped while the list is refreshed has no position yet: the tap is ignored
        val rows = (toc.binding as DialogTableContentBinding).recyclerView
        waitUntil("the first row") { rows.findViewHolderForAdapterPosition(0) != null }
        val stale = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // After notifyDataSetChanged the old holder has no adapter position until the next layout,
        // so its click finds no row to open.
        rows.adapter!!.notifyDataSetChanged()
        stale.performClick()
        // The page stays at index 1 from the search result.
        assertEquals(1, binding(activity).pdfView.currentPage)
        clickRow(rows, 2)
        assertEquals(2, binding(activity).pdfView.currentPage)
        // Index 2 is the third page, shown as "3/3".
        assertEquals("3/3", bar.pageCountText.text.toString())

        // backup on stop: log.json keeps the page, and the next opening starts there
        controller.pause().stop()
        val log = File(readingDir, "log.json")
        // The log's currentPage uses the same 0-based index as pdfView, so 2 is the third page.
        waitUntil("log.json") { log.exists() && Gson().fromJson(log.readText(), ReadingPdf::class.java).currentPage == 2 }
        controller.destroy()
        val again = open(file).get()
        waitUntil("the document again") { binding(again).pdfView.pageCount == 3 }
        // The reopened viewer starts at the saved index 2, not at the first page.
        assertEquals(2, binding(again).pdfView.currentPage)
    }

    @Test
    fun protectedPdfRefusesAWrongPasswordAndOpensWithTheRightOne() {
        // The third argument encrypts the PDF with the password "s3cret".
        val file = makePdf(File(context.filesDir, "docs/locked.pdf"), listOf("Locked first", "Locked second"), "s3cret")
        val activity = open(file).get()
        fun dialog(): PasswordDialog? = activity.supportFragmentManager.findFragmentByTag("PasswordDialog") as PasswordDialog?
        waitUntil("the password dialog") { dialog()?.binding != null }
        val first = dialog()!!
        (first.binding as DialogPasswordBinding).passwordInput.setText("wrong")
        (first.binding as DialogPasswordBinding).confirmButton.performClick()
        // A wrong password is followed by a new dialog instance. The wait requires one that is not
        // the first dialog and already has its views.
        waitUntil("the password dialog again") { dialog() != null && dialog() !== first && dialog()!!.binding != null }
        assertEquals(context.getString(R.string.password_required_or_incorrect), ShadowToast.getTextOfLatestToast())
        // No page is loaded while the password is wrong.
        assertEquals(0, binding(activity).pdfView.pageCount)

        val second = dialog()!!
        assertNotSame(first, second)
        (second.binding as DialogPasswordBinding).passwordInput.setText("s3cret")
        (second.binding as DialogPasswordBinding).confirmButton.performClick()
        waitUntil("the unlocked document") { binding(activity).pdfView.pageCount == 2 }
        // The history entry marks the file as protected once it has been opened with a password.
        assertTrue(ReadHistory.getIfExist(file.path)!!.protect)
        // the search reads the protected file's texts with the entered password
        val bar = binding(activity).topBar.binding
        bar.backButton.performClick()
        waitUntil("the texts in the search panel") { activity.searchResultFragment?.allContents?.size == 2 }
        bar.searchInput.setText("second")
        // Only "Locked second", at index 1, contains "second".
        assertEquals(listOf(1), activity.searchResultFragment!!.filteredResults.map { it.page })
    }

    @Test
    fun pageTextDialogShowsAndCopiesTheTextOfTheShownPage() {
        val activity = open(threePages()).get()
        waitUntil("the document") { binding(activity).pdfView.pageCount == 3 }
        // gotoPage takes the 0-based index, so the dialog concerns the "Bravo" page.
        activity.gotoPage(1)
        binding(activity).topBar.binding.moreButton.performClick()
        waitUntil("the text dialog") { activity.findContentDialog()?.binding != null }
        val dialog = activity.findContentDialog() as FileContentDialog
        val views = dialog.binding as DialogFileContentBinding
        views.confirmButton.performClick()
        // The text is read after the confirm click, so the field is polled until it is filled.
        waitUntil("the page text") { views.fileNameInput.text.toString().isNotEmpty() }
        // trim() allows whitespace around the extracted page text.
        assertEquals("Bravo chapter with the needle inside", views.fileNameInput.text.toString().trim())
        views.closeButton.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Closing the dialog leaves the page text on the clipboard.
        assertEquals("Bravo chapter with the needle inside", clipboard.primaryClip!!.getItemAt(0).text.toString().trim())

        // a page with no text (a scan) goes to text recognition; its failure gives the dialog back with a message
        val scan = File(context.filesDir, "docs/scan.pdf")
        // setPageEmpty(false) makes iText keep the page even though nothing is drawn on it. The
        // result is a one-page PDF with no text.
        Document().let { doc -> val writer = PdfWriter.getInstance(doc, FileOutputStream(scan)); doc.open(); writer.setPageEmpty(false); doc.close() }
        val scanned = open(scan).get()
        waitUntil("the scan") { binding(scanned).pdfView.pageCount == 1 }
        binding(scanned).topBar.binding.moreButton.performClick()
        waitUntil("the text dialog") { scanned.findContentDialog()?.binding != null }
        val scanViews = scanned.findContentDialog()!!.binding as DialogFileContentBinding
        // Toasts are counted first, so that the wait ends only on a toast that comes after the
        // click.
        val toasts = ShadowToast.shownToastCount()
        scanViews.confirmButton.performClick()
        waitUntil("the recognition result") { ShadowToast.shownToastCount() > toasts }
        assertTrue(scanViews.confirmButton.isEnabled)
        // After the failed recognition the button is enabled again and shows the get_text label.
        assertEquals(context.getString(R.string.get_text), scanViews.confirmButton.text.toString())
    }

    @Test
    fun barAndPanelSwitchScrollAndDarkModeCaptureThePageAndKeepAThumbnail() {
        val file = threePages()
        val controller = open(file)
        val activity = controller.get()
        val pdf = binding(activity).pdfView
        waitUntil("the document") { pdf.pageCount == 3 }
        binding(activity).topBar.binding.shareButton.performClick()
        // The top bar's share button switches the scroll, and afterwards swiping is horizontal.
        assertFalse(pdf.isSwipeVertical)

        binding(activity).fab.performClick()
        waitUntil("the options panel") { (activity.supportFragmentManager.findFragmentById(R.id.op_panel) as FileViewerOpFragment?)?.binding != null }
        val panel = activity.supportFragmentManager.findFragmentById(R.id.op_panel) as FileViewerOpFragment
        val views = panel.binding as FragmentFileViewerOpBinding
        assertEquals("guide.pdf", views.nameView.text.toString())
        // The panel lists features 2, 3 and 1, which these tests use as capture, dark mode and
        // share.
        assertEquals(listOf(2, 3, 1), panel.featureList.map { it.feature })

        // dark mode is saved and the pages are loaded again in it, still horizontal
        clickRow(views.recyclerView, panel.featureList.indexOfFirst { it.feature == 3 })
        assertTrue(pdf.isNightMode)
        // Dark mode is set on the view and kept in ViewerSettings.
        assertTrue(ViewerSettings.get().isDarkMode)
        // Reloading the pages for dark mode keeps the horizontal scroll chosen before.
        assertFalse(pdf.isSwipeVertical)

        // capture: the shown page is saved as an image and opened in the editor
        clickRow(views.recyclerView, panel.featureList.indexOfFirst { it.feature == 2 })
        // The capture completes later, so the started activity is peeked until it appears.
        waitUntil("the editor") { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(ScreenshotEditorActivity::class.java.name, editor.component!!.className)
        assertTrue(File(editor.getStringExtra("arg_path")!!).length() > 0)

        // pausing keeps a thumbnail, stopping keeps the scroll direction
        val readingDir = File(context.filesDir, "reading/${ReadHistory.getIfExist(file.path)!!.readingId}")
        controller.pause()
        // The thumbnail is written on pause.
        waitUntil("thumb.jpg") { File(readingDir, "thumb.jpg").length() > 0 }
        controller.stop()
        val log = File(readingDir, "log.json")
        // The log is written on stop and records the horizontal scroll set earlier in this test.
        waitUntil("log.json") { log.exists() && Gson().fromJson(log.readText(), ReadingPdf::class.java).isHorizontalScroll }
    }

    @Test
    fun shareFromTheOptionsPanelSendsTheFileThroughTheProvider() {
        // The FileProvider is reset here, because the share builds a content URI for the file.
        ViewerTestKit.resetFileProvider()
        val file = threePages()
        val activity = open(file).get()
        waitUntil("the document") { binding(activity).pdfView.pageCount == 3 }
        binding(activity).fab.performClick()
        waitUntil("the options panel") { (activity.supportFragmentManager.findFragmentById(R.id.op_panel) as FileViewerOpFragment?)?.binding != null }
        val panel = activity.supportFragmentManager.findFragmentById(R.id.op_panel) as FileViewerOpFragment
        clickRow((panel.binding as FragmentFileViewerOpBinding).recyclerView, panel.featureList.indexOfFirst { it.feature == 1 })
        // The send intent is read right after the click, without waiting.
        val sent = shadowOf(activity).nextStartedActivity
        assertNotNull(sent)
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("application/pdf", sent.type)
        val uri = sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${context.packageName}.provider", uri.authority)
        // The URI is the app's provider URI for the file itself, so its path ends with the file's
        // folder and name, /docs/guide.pdf.
        assertTrue(uri.toString(), uri.path!!.endsWith("/docs/guide.pdf"))
    }
}
