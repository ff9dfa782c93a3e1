/*
 * Robolectric tests that start FenviLinActivity with a file type in the "arg_file_type" extra and
 * check the list its fragment shows, read straight from the FileListAdapter behind the fragment's
 * RecyclerView. The list fills in the background, so each test waits through
 * FileListFixture.waitFor until the expected items appear. Only then does it drive the tabs, the
 * search field, the list/grid toggle and item clicks, and check which viewer intent was started.
 * Setup writes two PDFs and two DOCX files, one of each at the storage root and one in a
 * subfolder, so every type-filtered list must reach nested folders to hold its two entries.
 */
package com.rendanex.zalrorio.ui.fenvilin

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.robolectric.RuntimeEnvironment
import app.filelist.FileListAdapter
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.databinding.FragmentFileListBinding
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FenviLinActivityTest {

    /**
     * A getter, not a stored value, so each access reads the external storage directory of the
     * Robolectric environment the current test runs in.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun makeFiles() {
        // All-files access is granted before the four files are written; both tests that list
        // files expect exactly these two-per-type results.
        FileListFixture.allFilesAccess(true)
        FileListFixture.pdf(File(root, "a.pdf"), "first")
        FileListFixture.pdf(File(root, "Download/b.pdf"), "second")
        FileListFixture.docx(File(root, "Documents/report.docx"), "word")
        FileListFixture.docx(File(root, "letter.docx"), "word")
    }

    /**
     * setup() runs the activity through create, start and resume, so the returned activity already
     * has its views and its list fragment attached.
     */
    private fun start(type: Int): FenviLinActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FenviLinActivity::class.java)
            .putExtra("arg_file_type", type)
        return Robolectric.buildActivity(FenviLinActivity::class.java, intent).setup().get()
    }

    /**
     * The double-bang throws if the list fragment is not attached yet; toList copies the adapter
     * items, so the snapshot stays fixed if the adapter changes later.
     */
    private fun shown(activity: FenviLinActivity): List<FileInfo> {
        val binding = activity.listFragment!!.binding as FragmentFileListBinding
        return (binding.fileRecyclerView.adapter as FileListAdapter).items.toList()
    }

    @Test
    fun listsFilesOfTheTypeFiltersTogglesAndOpens() {
        val activity = start(FileInfo.TYPE_WORD)
        // Waits until both DOCX files, report.docx and letter.docx, have been loaded, since the
        // list starts empty.
        FileListFixture.waitFor { shown(activity).size == 2 }
        val tabs = activity.binding.tabLayout
        // Six type tabs exist, and the selected tab carries as its tag the same type int that was
        // passed in the intent.
        assertEquals(6, tabs.tabCount)
        assertEquals(FileInfo.TYPE_WORD, tabs.getTabAt(tabs.selectedTabPosition)!!.tag)

        activity.binding.secondButton.performClick()
        // Idling the main looper for 500 ms runs the work queued in that window, so the search
        // field's visibility is checked after the button's effect has been applied.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, activity.binding.searchText.visibility)
        // No wait follows the text change, so filtering must update the adapter at once; "rep"
        // keeps report.docx and drops letter.docx.
        activity.binding.searchText.setText("rep")
        assertEquals(listOf("report.docx"), shown(activity).map { it.displayName })

        val list = (activity.listFragment!!.binding as FragmentFileListBinding).fileRecyclerView
        // GridLayoutManager extends LinearLayoutManager, so the second half of the check is what
        // rules out a grid at start.
        assertTrue(list.layoutManager is LinearLayoutManager && list.layoutManager !is GridLayoutManager)
        activity.binding.firstButton.performClick()
        assertTrue(list.layoutManager is GridLayoutManager)

        // Forces a measure and layout pass so the RecyclerView has child views; with the "rep"
        // filter active, child 0 is report.docx.
        FileListFixture.layout(activity.window.decorView)
        list.getChildAt(0).performClick()
        // Leaving the search clears the filter.
        activity.binding.secondButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // With the search closed, both DOCX files are listed again.
        assertEquals(2, shown(activity).size)
        // The viewer was started by the click before the search was closed, so its path is that of
        // report.docx, the only item then shown.
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeViewerActivity::class.java.name, open.component!!.className)
        assertEquals(File(root, "Documents/report.docx").path, open.getStringExtra("arg_path"))
    }

    @Test
    fun anotherTabListsItsType() {
        val activity = start(FileInfo.TYPE_WORD)
        FileListFixture.waitFor { shown(activity).size == 2 }
        val tabs = activity.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == FileInfo.TYPE_PDF }.select()
        // An empty list also satisfies all, so the next assertion is what checks that both PDFs
        // arrived.
        FileListFixture.waitFor { shown(activity).all { it.fileType == FileInfo.TYPE_PDF } }
        // Sorted because the test does not fix the order of the two PDFs.
        assertEquals(listOf("a.pdf", "b.pdf"), shown(activity).map { it.displayName }.sorted())

        FileListFixture.layout(activity.window.decorView)
        (activity.listFragment!!.binding as FragmentFileListBinding).fileRecyclerView.getChildAt(0).performClick()
        // A PDF item opens PDFViewerActivity, whereas the Word item in the first test opened
        // OfficeViewerActivity.
        assertEquals(PDFViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutATypeTheScreenCloses() {
        // The intent carries no "arg_file_type" extra; the activity finishes already during setup
        // and shows a toast.
        val intent = Intent(RuntimeEnvironment.getApplication(), FenviLinActivity::class.java)
        val activity = Robolectric.buildActivity(FenviLinActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun filterWithNoMatchShowsTheEmptyText() {
        // Starts on the PDF tab, which lists a.pdf and Download/b.pdf.
        val activity = start(FileInfo.TYPE_PDF)
        FileListFixture.waitFor { shown(activity).size == 2 }
        // A query matching no name empties the adapter and makes the fragment show its empty text;
        // clearing the query brings both files back.
        activity.binding.searchText.setText("nothing-like-this")
        val binding = activity.listFragment!!.binding as FragmentFileListBinding
        assertTrue(shown(activity).isEmpty())
        assertEquals(View.VISIBLE, binding.emptyText.visibility)
        activity.binding.searchText.setText("")
        assertEquals(2, shown(activity).size)
    }
}
