/*
 * Robolectric tests of TagDetailActivity, which lists the files of the tag named in
 * "arg_tag_name", or, without that extra, the recently read files, and opens a tapped file in its
 * viewer. Tests write tags, tag links and read history directly through the model classes before
 * starting the activity. Each then waits for the list fragment's adapter to fill and clicks the
 * first row.
 */
package com.rendanex.zalrorio.ui.tag

import android.content.Intent
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import app.filelist.FileListAdapter
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.databinding.FragmentFileListBinding
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.Tag
import com.rendanex.zalrorio.model.TagLink
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TagDetailActivityTest {

    private val root: File get() = Environment.getExternalStorageDirectory()

    /**
     * With a null tag the extra is left out entirely, which is the case the recent-files test
     * needs.
     */
    private fun start(tag: String?): TagDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TagDetailActivity::class.java)
        if (tag != null) intent.putExtra("arg_tag_name", tag)
        return Robolectric.buildActivity(TagDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Display names in adapter order, so tests can check the order too.
     */
    private fun shown(activity: TagDetailActivity): List<String> {
        val binding = activity.listFragment!!.binding as FragmentFileListBinding
        return (binding.fileRecyclerView.adapter as FileListAdapter).items.map { it.displayName }
    }

    @Test
    fun listsTheTagsFilesAndOpensOne() {
        val pdf = FileListFixture.pdf(File(root, "a.pdf"), "tagged")
        val other = FileListFixture.pdf(File(root, "b.pdf"), "not tagged")
        // b.pdf is linked under "Homework", which contains "work" but is another tag, so only
        // a.pdf may appear under "Work".
        Tag.addTag("Work")
        TagLink.addTag(pdf.path, "Work")
        TagLink.addTag(other.path, "Homework")

        val activity = start("Work")
        // The title shows the tag name as given.
        assertEquals("Work", activity.binding.titleText.text.toString())
        FileListFixture.waitFor { shown(activity).isNotEmpty() }
        assertEquals(listOf("a.pdf"), shown(activity))

        FileListFixture.layout(activity.window.decorView)
        (activity.listFragment!!.binding as FragmentFileListBinding).fileRecyclerView.getChildAt(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, open.component!!.className)
        assertEquals(pdf.path, open.getStringExtra("arg_path"))
    }

    @Test
    fun withoutATagItShowsRecentFilesNewestFirst() {
        val old = FileListFixture.pdf(File(root, "old.pdf"), "old")
        val new = FileListFixture.docx(File(root, "new.docx"), "new")
        // Written under the app's filesDir/temp rather than external storage.
        val received = FileListFixture.pdf(File(RuntimeEnvironment.getApplication().filesDir, "temp/in.pdf"), "temp")
        // lastOpen values 1000, 2000 and 3000 fix the order; the temp file has the newest time but
        // must not be listed.
        ReadHistory.get(old.path).apply { lastOpen = 1000L; save() }
        ReadHistory.get(new.path).apply { lastOpen = 2000L; save() }
        ReadHistory.get(received.path).apply { lastOpen = 3000L; save() }

        val activity = start(null)
        assertEquals("Recent", activity.binding.titleText.text.toString())
        FileListFixture.waitFor { shown(activity).isNotEmpty() }
        // Newest first among the rest: new.docx (2000) before old.pdf (1000).
        assertEquals(listOf("new.docx", "old.pdf"), shown(activity))

        FileListFixture.layout(activity.window.decorView)
        (activity.listFragment!!.binding as FragmentFileListBinding).fileRecyclerView.getChildAt(0).performClick()
        // The first row is new.docx, so the office viewer opens.
        assertEquals(OfficeViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
