/*
 * Drives OfficeViewerActivity under Robolectric on documents that Apache POI writes into
 * filesDir/docs: a docx with a page break, a two-sheet xlsx, a 120-line text file, an
 * agile-encrypted docx and a file that is not a docx. Each test starts the viewer with arg_path
 * and polls officeController.pagesCount, because the page count reaches its value only once the
 * document has loaded. The tests then press the top bar and the fab. In these tests moreButton
 * opens the text dialog, closeButton the table of contents and the fab the options panel. They
 * check toasts, the started editor intent and the files written under reading/<readingId>.
 */
package com.rendanex.zalrorio

import android.content.Context
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.viewer.TableContentDialog
import com.rendanex.zalrorio.ViewerTestKit.clickRow
import com.rendanex.zalrorio.ViewerTestKit.waitUntil
import com.rendanex.zalrorio.databinding.ActivityOfficeViewerBinding
import com.rendanex.zalrorio.databinding.DialogFileContentBinding
import com.rendanex.zalrorio.databinding.DialogTableContentBinding
import com.google.gson.Gson
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.ReadingOffice
import com.rendanex.zalrorio.model.TableContent
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import app.viewer.FileViewerOpFragment
import com.rendanex.zalrorio.databinding.FragmentFileViewerOpBinding
import org.robolectric.Shadows.shadowOf
import org.apache.poi.poifs.crypt.EncryptionInfo
import org.apache.poi.poifs.crypt.EncryptionMode
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The office viewer over ApplicationTextSource, started with arg_path. */
@RunWith(RobolectricTestRunner::class)
class OfficeViewerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller rather than the activity, so a test can later pause and stop it to
     * trigger the viewer's saving.
     */
    private fun launch(file: File): ActivityController<OfficeViewerActivity> {
        val intent = Intent(context, OfficeViewerActivity::class.java).putExtra("arg_path", file.path)
        return Robolectric.buildActivity(OfficeViewerActivity::class.java, intent).setup()
    }

    private fun open(file: File): OfficeViewerActivity = launch(file).get()

    /**
     * getBinding is cast, because the test needs the viewer's own binding class to reach the top
     * bar and the fab.
     */
    private fun binding(activity: OfficeViewerActivity) = activity.getBinding() as ActivityOfficeViewerBinding

    /**
     * The write callback fills the document before it is saved. docs/ may not exist yet, hence
     * mkdirs.
     */
    private fun docx(name: String, write: (XWPFDocument) -> Unit): File {
        val file = File(context.filesDir, "docs/$name")
        file.parentFile!!.mkdirs()
        XWPFDocument().use { doc -> write(doc); FileOutputStream(file).use { doc.write(it) } }
        return file
    }

    /** A docx whose second paragraph starts a new page. */
    private fun twoPages(name: String, first: String, second: String) = docx(name) { doc ->
        doc.createParagraph().createRun().setText(first)
        val next = doc.createParagraph()
        // The page break makes the second paragraph open page 2, so the viewer reports pagesCount
        // 2.
        next.isPageBreak = true
        next.createRun().setText(second)
    }

    @Test
    fun docxOpensWithItsPagesAndTheSearchSelectsTheWord() {
        val file = twoPages("report.docx", "Opening page of the report", "Second page holds the needle word")
        val controller = launch(file)
        val activity = controller.get()
        waitUntil("the document") { activity.officeController!!.pagesCount == 2 }
        // currentPage() counts from 1, so the first page is 1.
        assertEquals(1, activity.currentPage())
        val bar = binding(activity).topBar.binding
        assertEquals(View.VISIBLE, bar.pageCountText.visibility)

        bar.searchInput.setText("needle")
        // No wait is needed: setting the search text moves straight to the page holding the word.
        assertEquals(2, activity.currentPage())
        // the found word is the selection; "more" shows it in the text dialog
        bar.moreButton.performClick()
        waitUntil("the text dialog") { activity.findContentDialog()?.binding != null }
        // The dialog shows the current selection, so after the search it holds exactly the found
        // word.
        assertEquals("needle", (activity.findContentDialog()!!.binding as DialogFileContentBinding).fileNameInput.text.toString())

        bar.searchInput.setText("zebra")
        // A word that is in neither page gives the not_found toast.
        assertEquals(context.getString(R.string.not_found), ShadowToast.getTextOfLatestToast())

        // leaving keeps the page (counted from 0) in the reading state
        controller.pause().stop()
        // The reading folder is named by the history entry's readingId. !! fails the test if
        // opening left no entry for the path.
        val log = File(context.filesDir, "reading/${ReadHistory.getIfExist(file.path)!!.readingId}/log.json")
        // currentPage 1 in the log is the second page, because the log counts from 0 while
        // currentPage() counts from 1.
        waitUntil("log.json") { log.exists() && Gson().fromJson(log.readText(), ReadingOffice::class.java).currentPage == 1 }
    }

    @Test
    fun docxListsItsPagesCapturesAndKeepsAThumbnail() {
        val file = twoPages("memo.docx", "Memo first page", "Memo second page")
        val controller = launch(file)
        val activity = controller.get()
        waitUntil("the document") { activity.officeController!!.pagesCount == 2 }
        val bar = binding(activity).topBar.binding
        // with nothing selected, the text button asks for a selection
        bar.moreButton.performClick()
        assertEquals(context.getString(R.string.suggest_select_text_to_copy), ShadowToast.getTextOfLatestToast())

        // table of contents: one entry a page (a text document's pages have no titles); a click shows that page
        bar.closeButton.performClick()
        // Two items are expected, one for each page of the document.
        waitUntil("the table of contents") {
            (activity.supportFragmentManager.findFragmentByTag("TabContentDialog") as TableContentDialog?)?.items?.size == 2
        }
        val toc = activity.supportFragmentManager.findFragmentByTag("TabContentDialog") as TableContentDialog
        val untitled = context.getString(R.string.put_optional_title)
        // Both titles are the put_optional_title placeholder string.
        assertEquals(listOf(untitled, untitled), toc.items.map { (it as TableContent).title })
        // Row 1 is the second entry, so the viewer shows page 2.
        clickRow((toc.binding as DialogTableContentBinding).recyclerView, 1)
        assertEquals(2, activity.currentPage())
        toc.dismiss()

        // options panel: capture opens the page in the editor
        fun panel() = activity.supportFragmentManager.findFragmentById(R.id.op_panel) as FileViewerOpFragment?
        binding(activity).fab.performClick()
        waitUntil("the options panel") { panel()?.binding != null }
        assertEquals("memo.docx", (panel()!!.binding as FragmentFileViewerOpBinding).nameView.text.toString())
        // Feature 2 is the capture entry. indexOfFirst finds its row wherever the list places it.
        clickRow((panel()!!.binding as FragmentFileViewerOpBinding).recyclerView, panel()!!.featureList.indexOfFirst { it.feature == 2 })
        // The capture finishes later, so the started activity is peeked until it appears.
        // nextStartedActivity then takes it off the queue.
        waitUntil("the editor") { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(ScreenshotEditorActivity::class.java.name, editor.component!!.className)
        // arg_path names the captured page image, which must have content.
        assertTrue(File(editor.getStringExtra("arg_path")!!).length() > 0)

        // pausing keeps a thumbnail of the shown page
        controller.pause()
        val thumb = File(context.filesDir, "reading/${ReadHistory.getIfExist(file.path)!!.readingId}/thumb.jpg")
        // Pause alone, without stop, is enough for the thumbnail to be written.
        waitUntil("thumb.jpg") { thumb.length() > 0 }
    }

    @Test
    fun spreadsheetListsItsSheetNamesAsTableOfContents() {
        val file = File(context.filesDir, "docs/budget.xlsx")
        file.parentFile!!.mkdirs()
        XSSFWorkbook().use { book ->
            book.createSheet("Income").createRow(0).createCell(0).setCellValue("salary")
            // Each sheet gets one cell. The sheet names are what the table of contents must list,
            // in creation order.
            book.createSheet("Costs").createRow(0).createCell(0).setCellValue("rent")
            FileOutputStream(file).use { book.write(it) }
        }
        val activity = open(file)
        // A workbook counts one page for each sheet, so two sheets give pagesCount 2.
        waitUntil("the workbook") { activity.officeController!!.pagesCount == 2 }
        binding(activity).topBar.binding.closeButton.performClick()
        waitUntil("the table of contents") {
            (activity.supportFragmentManager.findFragmentByTag("TabContentDialog") as TableContentDialog?)?.items?.size == 2
        }
        val toc = activity.supportFragmentManager.findFragmentByTag("TabContentDialog") as TableContentDialog
        assertEquals(listOf("Income", "Costs"), toc.items.map { (it as TableContent).title })
        clickRow((toc.binding as DialogTableContentBinding).recyclerView, 1)
        // Row 1 is the "Costs" sheet, shown as page 2.
        assertEquals(2, activity.currentPage())
    }

    @Test
    fun textFileIsPagedAndHidesThePageCounter() {
        // The file has 120 numbered lines, and the viewer is expected to split them into 3 pages.
        val file = FileListFixture.text(File(context.filesDir, "docs/notes.txt"), (1..120).joinToString("\n") { "line $it" })
        val activity = open(file)
        waitUntil("the text") { activity.officeController!!.pagesCount == 3 }
        // For a text file the page counter is hidden, while for the docx it stayed visible.
        assertEquals(View.GONE, binding(activity).topBar.binding.pageCountText.visibility)
    }

    @Test
    fun engineErrorsGiveThePasswordOrTheNotSupportedMessage() {
        val locked = File(context.filesDir, "docs/locked.docx")
        locked.parentFile!!.mkdirs()
        // The document is first written to memory, so that its bytes can be encrypted as a whole.
        val plain = java.io.ByteArrayOutputStream()
        XWPFDocument().use { it.createParagraph().createRun().setText("hidden"); it.write(plain) }
        POIFSFileSystem().use { fs ->
            val encryptor = EncryptionInfo(EncryptionMode.agile).encryptor
            // The password "pw" is set before the data stream is opened. The result is an
            // encrypted POIFS container, not a plain zip docx.
            encryptor.confirmPassword("pw")
            encryptor.getDataStream(fs).use { it.write(plain.toByteArray()) }
            FileOutputStream(locked).use { fs.writeFilesystem(it) }
        }
        // No password is given. The viewer is expected to answer with the password toast rather
        // than show pages.
        open(locked)
        waitUntil("the password message") {
            ShadowToast.getTextOfLatestToast() == context.getString(R.string.password_required_or_incorrect)
        }

        val broken = File(context.filesDir, "docs/broken.docx")
        // Plain text under a .docx name fails as an unsupported format, not as a password case.
        broken.writeText("this is not a word document")
        open(broken)
        // The latest toast is still the password message until this newer one replaces it, so the
        // wait cannot pass early.
        waitUntil("the not supported message") {
            ShadowToast.getTextOfLatestToast() == context.getString(R.string.file_format_not_supported)
        }
    }
}
