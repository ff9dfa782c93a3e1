/*
 * Robolectric tests of the read history kept by PDFViewerActivity. Each open records or updates a
 * ReadHistory entry keyed by the file path, and Home's "recent" carousel row lists these files,
 * most recently opened first. A file opened with "arg_from_receive" set has its entry and saved
 * reading state removed once closing is confirmed. Each test starts from a fresh session.
 */
package com.rendanex.zalrorio.ui.viewer

import android.content.Intent
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityHomeBinding
import com.rendanex.zalrorio.databinding.ActivityPdfViewerBinding
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadingHistoryTest {

    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun freshSession() = FileListFixture.freshSession()

    /**
     * Returns only once the fab has a click listener, so callers act on a viewer whose loading has
     * got that far.
     */
    private fun open(file: File, received: Boolean = false): ActivityController<PDFViewerActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity::class.java)
            .putExtra("arg_path", file.path).putExtra("arg_from_receive", received)
        val controller = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup()
        val fab = (controller.get().getBinding() as ActivityPdfViewerBinding).fab
        FileListFixture.waitFor { shadowOf(fab).onClickListener != null }
        return controller
    }

    @Test
    fun openedFilesMakeTheRecentList() {
        val a = FileListFixture.pdf(File(root, "a.pdf"), "first")
        val b = FileListFixture.pdf(File(root, "b.pdf"), "second")
        // Runs the full close path, pause, stop and destroy, after each open.
        open(a).pause().stop().destroy()
        val first = ReadHistory.getIfExist(a.path)!!
        // A 5 ms pause makes the later open's lastOpen strictly larger, which the comparison below
        // needs.
        Thread.sleep(5)
        open(b).pause().stop().destroy()
        Thread.sleep(5)
        open(a).pause().stop().destroy()

        val again = ReadHistory.getIfExist(a.path)!!
        assertTrue(again.lastOpen > first.lastOpen)
        // Reopening updates the existing entry: the time grows but the readingId stays the same.
        assertEquals(first.readingId, again.readingId)
        assertFalse(again.protect)
        // Access is off before Home starts; the carousel is still waited for and checked.
        FileListFixture.allFilesAccess(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        FileListFixture.waitFor { home.carouselItems.isNotEmpty() }
        assertEquals("recent", home.carouselItems[0].tag)
        // a.pdf was opened last, so it leads the recent row ahead of b.pdf.
        assertEquals(listOf("a.pdf", "b.pdf"), home.carouselItems[0].files.map { it.displayName })

        // A file of the recent row opens again in its viewer.
        FileListFixture.layout(home.window.decorView)
        val row = (home.getBinding() as ActivityHomeBinding).secondRecyclerView.getChildAt(0)
        // The click goes to the fileInfoView inside the first file's row, not to the row itself.
        row.findViewById<android.view.View>(R.id.fileInfoView)!!.performClick()
        val reopen = shadowOf(home).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, reopen.component!!.className)
        assertEquals(a.path, reopen.getStringExtra("arg_path"))
    }

    @Test
    fun closingAReceivedFileClearsItsState() {
        val context = RuntimeEnvironment.getApplication()
        // The copy lives under filesDir/temp and is opened as received.
        val copy = FileListFixture.pdf(File(context.filesDir, "temp/shared.pdf"), "received")
        val viewer = open(copy, received = true).get()
        val history = ReadHistory.getIfExist(copy.path)!!
        // Reading state is kept under filesDir/reading, named by the entry's readingId; it is
        // written after opening, hence the wait.
        val state = File(context.filesDir, "reading/${history.readingId}")
        FileListFixture.waitFor { state.exists() }

        // Back asks for confirmation first; the positive button closes the viewer and removes both
        // the history entry and the state.
        viewer.onBackPressed()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        FileListFixture.waitFor { viewer.isFinishing }
        assertNull(ReadHistory.getIfExist(copy.path))
        assertFalse(state.exists())
    }
}
