package com.rendanex.zalrorio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** Files and waits shared by the viewer tests: the code under test runs jobs on worker threads. */
object ViewerTestKit {

    /** Runs the main looper (and its clock, for layout passes) until the condition holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30000, condition: () -> Boolean) {
        // Wall-clock deadline: the loop advances the looper clock itself, so that clock cannot
        // measure real waiting on worker threads.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Advancing 20 ms of looper time runs posted and delayed messages, layout passes
            // included. The sleep gives worker threads real time to finish.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // One more pass after the condition holds, so callbacks posted by the work that made it
        // true also run.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** A PDF with one paragraph a page, protected by a user password when one is given. */
    fun makePdf(file: File, pages: List<String>, password: String? = null): File {
        file.parentFile?.mkdirs()
        val document = Document()
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        if (password != null) {
            // The owner password is fixed and only the user password varies. Printing is the one
            // permission granted.
            writer.setEncryption(password.toByteArray(), "owner-pass".toByteArray(),
                PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128)
        }
        document.open()
        pages.forEachIndexed { i, text ->
            if (i > 0) document.newPage()
            document.add(Paragraph(text))
        }
        document.close()
        return file
    }

    /**
     * FileProvider keeps its roots in a static cache, while Robolectric gives every test new folders:
     * a test that shares files through the provider starts with an empty cache.
     */
    fun resetFileProvider() {
        // Reads a private field by name. If the library renames it, this throws instead of
        // resetting.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /** Clicks the row at the position once the list has laid it out. */
    fun clickRow(list: RecyclerView, position: Int) {
        var row: View? = null
        // The row must be scrolled into view first, or no view holder exists for it and the wait
        // times out.
        list.scrollToPosition(position)
        waitUntil("row $position of the list") {
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        row!!.performClick()
        // Runs whatever the click posted before the caller checks its result.
        ShadowLooper.idleMainLooper()
    }
}
