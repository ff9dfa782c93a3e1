/*
 * Robolectric tests of SearchFileActivity, which runs each search as a background task held in
 * searchTask and lists FileSearch results. Each result holds the file's info and its matching
 * content lines. The search helper types a query, fires the keyboard's search action, waits for
 * the task to finish and for the result list to replace the empty layout, then reads
 * activity.results. Setup writes one PDF, two DOCX files and one text file; "report" occurs in the
 * names of the PDF and the text file and in the content of notes.docx, while other.docx never
 * matches.
 */
package com.rendanex.zalrorio.ui.search

import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.model.FileSearch
import com.rendanex.zalrorio.ui.view.HighLightTextView
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.FutureTask

@RunWith(RobolectricTestRunner::class)
class SearchFileActivityTest {

    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun makeFiles() {
        FileListFixture.allFilesAccess(true)
        FileListFixture.pdf(File(root, "Report 2024.pdf"), "quarterly numbers")
        FileListFixture.docx(File(root, "notes.docx"), "The report is due on Monday.")
        FileListFixture.docx(File(root, "other.docx"), "nothing to find")
        FileListFixture.text(File(root, "report.txt"), "a text report")
    }

    /**
     * Both waits are needed: the task finishing and the empty layout going away, before results
     * are read on the test thread.
     */
    private fun search(activity: SearchFileActivity, query: String): List<FileSearch> {
        activity.binding.searchInput.setText(query)
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FileListFixture.waitFor { activity.searchTask?.isDone == true }
        FileListFixture.waitFor { activity.binding.emptyLayout.visibility != android.view.View.VISIBLE }
        // Results are held untyped, so each is cast to FileSearch.
        return activity.results.map { it as FileSearch }
    }

    /**
     * Walks the view tree depth-first and collects every HighLightTextView, however deeply nested
     * in the rows.
     */
    private fun highlightViews(view: android.view.View): List<HighLightTextView> = when (view) {
        is HighLightTextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { highlightViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchesInTheBackgroundHighlightsAndOpens() {
        val activity = Robolectric.buildActivity(SearchFileActivity::class.java).setup().get()
        // Matching ignores case: "Report 2024.pdf" is found by its name with "report".
        val found = search(activity, "report")
        // Text files are off by default; a hit is a match of the name or of the content.
        assertEquals(listOf("Report 2024.pdf", "notes.docx"), found.map { it.info.displayName }.sorted())
        // notes.docx matched by content, so contents holds exactly one line, the one with "report
        // is due"; single fails on zero or several lines.
        assertTrue(found.first { it.info.displayName == "notes.docx" }.contents.single()!!.contains("report is due"))

        FileListFixture.layout(activity.window.decorView)
        val list = activity.binding.fileList
        // Only texts that carry spans are checked; plain strings are skipped.
        val highlighted = highlightViews(list).map { it.text }.filterIsInstance<Spanned>()
        assertTrue(highlighted.isNotEmpty())
        // Each highlighted text has exactly one colour span, and it covers the query; lowercasing
        // lets "Report" in the PDF name pass.
        highlighted.forEach { text ->
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals("report", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().lowercase())
        }

        list.getChildAt(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        // The order of results is not fixed, so the expected viewer and path are taken from
        // whatever result is first: type 1 opens the PDF viewer, any other type the office viewer.
        val first = activity.results[0] as FileSearch
        val viewer = if (first.info.fileType == 1) PDFViewerActivity::class.java else OfficeViewerActivity::class.java
        assertEquals(viewer.name, open.component!!.className)
        assertEquals(first.info.path, open.getStringExtra("arg_path"))
    }

    @Test
    fun typeTogglesChooseTheFilesSearched() {
        val activity = Robolectric.buildActivity(SearchFileActivity::class.java).setup().get()
        // The query is only typed, not submitted; the two toggle clicks below start the searches.
        activity.binding.searchInput.setText("report")
        // PDF off, text on: each toggle runs the search again.
        for (toggle in listOf(activity.binding.filterIcon, activity.binding.viewIcon)) {
            // Each click restarts the search, so the wait is repeated after every toggle.
            toggle.performClick()
            FileListFixture.waitFor { activity.searchTask?.isDone == true && activity.binding.emptyLayout.visibility != android.view.View.VISIBLE }
        }
        assertFalse(activity.binding.filterIcon.isSelected)
        // With PDF off and text on, the PDF drops out, report.txt matches by name and notes.docx
        // by content.
        assertEquals(listOf("notes.docx", "report.txt"), activity.results.map { (it as FileSearch).info.displayName }.sorted())
    }

    @Test
    fun anEmptyQueryStartsNoSearch() {
        val activity = Robolectric.buildActivity(SearchFileActivity::class.java).setup().get()
        // A query of only spaces counts as empty: no task is created and results stay empty.
        activity.binding.searchInput.setText("   ")
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(null, activity.searchTask)
        assertTrue(activity.results.isEmpty())
    }

    @Test
    fun backDuringASearchAsksBeforeStopping() {
        val activity = Robolectric.buildActivity(SearchFileActivity::class.java).setup().get()
        // A FutureTask that never runs is never done, so the activity sees a search still in
        // progress.
        activity.searchTask = FutureTask<Unit> {}
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Choosing the negative button of the confirmation lets the activity finish,
        // asynchronously.
        FileListFixture.waitFor { activity.isFinishing }

        val idle = Robolectric.buildActivity(SearchFileActivity::class.java).setup().get()
        // With no search task, back finishes at once without a dialog.
        idle.onBackPressed()
        assertTrue(idle.isFinishing)
    }
}
