/*
 * Opens UnknownViewerActivity on a ".dat" file. It checks that the app's viewer intent sends that
 * type to this screen, and that the screen shows the file's name and a list of six known types.
 * Clicking a type starts OfficeViewerActivity with the same path and a forced type in
 * "arg_force_type".
 */
package com.rendanex.zalrorio

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.rendanex.zalrorio.ViewerTestKit.clickRow
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.unk.UnknownViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A file of a type the app does not know is offered "open as" a known type. */
@RunWith(RobolectricTestRunner::class)
class UnknownViewerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun unknownFileOpensInTheViewerOfThePickedType() {
        // A text file whose ".dat" extension the viewer intent below sends to the unknown-type
        // screen.
        val file = FileListFixture.text(File(context.filesDir, "docs/notes.dat"), "plain words")
        val activity = Robolectric.buildActivity(UnknownViewerActivity::class.java,
            Intent(context, UnknownViewerActivity::class.java).putExtra("arg_path", file.path)).setup().get()
        // the app's viewer intent sends a file of an unknown type to this screen
        val opener = activity.createViewerIntent(FileInfo(file.path).apply { fileType = FileInfo.getFileType("dat") })
        assertEquals(UnknownViewerActivity::class.java.name, opener.component!!.className)
        assertEquals("notes.dat", activity.binding.messageText.text.toString())
        // The order is fixed: the rows follow this list, so reordering the types changes which row
        // is clicked below.
        assertEquals(listOf(1, 2, 4, 3, 7, 6), activity.fileCats.map { it.type })
        val list = activity.binding.recyclerView
        assertEquals(6, list.adapter!!.itemCount)
        // Index 5 is the last of the six rows; clickRow waits until it is laid out before
        // clicking.
        clickRow(list, 5)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeViewerActivity::class.java.name, started.component!!.className)
        assertEquals(file.path, started.getStringExtra("arg_path"))
        // The forced type must be TYPE_TXT; -1 is only the default that would come back if the
        // extra were missing.
        assertEquals(FileInfo.TYPE_TXT, started.getIntExtra("arg_force_type", -1))
    }
}
