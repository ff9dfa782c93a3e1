/*
 * Builds real files in the Robolectric app's storage and runs searchDocument on each. A Word
 * document is searched by paragraph, a text file by line, and other types through the reading
 * content saved for them. Each check uses a fresh helper.
 */
package app.calendar

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.search.DocSearch
import app.search.HistorySearch
import app.search.TextSearch
import com.google.gson.Gson
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.model.Content
import com.rendanex.zalrorio.model.ContentWrapper
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.ReadHistory
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream

/** The in-file content search (MultiTypeHelper.searchDocument) over files made here. */
@RunWith(RobolectricTestRunner::class)
class SearchDocumentTest {
    /**
     * Files are written under this application's cache and files directories.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Set up as the search screen sets it up. */
    private fun helper() = MultiTypeHelper(15, false).apply {
        // The three search parts are set as the search screen sets them.
        primary = DocSearch()
        secondary = TextSearch()
        tertiary = HistorySearch()
    }

    /**
     * Only the parent directory is created, so a file that is never written stays missing.
     */
    private fun file(name: String) = File(context.cacheDir, name).also { it.parentFile!!.mkdirs() }

    @Test
    fun findsTheWordInTheParagraphsOfADocx() {
        val file = file("search.docx")
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Nothing to see here.")
            // The match spans two runs of one paragraph, so the paragraph's runs must be joined
            // before searching.
            val paragraph = doc.createParagraph()
            paragraph.createRun().setText("The quick brown ")
            paragraph.createRun().setText("fox jumps over the lazy dog.")
            FileOutputStream(file).use { doc.write(it) }
        }
        // The upper-case query still finds "fox", so matching ignores case.
        val found = helper().searchDocument(context, file.path, FileInfo.TYPE_WORD, "FOX")
        // Only the second paragraph holds the word, so exactly one snippet comes back.
        assertEquals(1, found.size)
        assertTrue(found[0], found[0]!!.contains("brown fox jumps"))
    }

    @Test
    fun textFileGivesOneSnippetALineAndAtMostTen() {
        // Thirteen lines: "first line" plus twelve with "Needle". Twelve match, but only ten are
        // returned.
        val file = FileListFixture.text(file("search.txt"), "first line\n" + (0 until 12).joinToString("") { "line $it has a Needle in it\n" })
        val found = helper().searchDocument(context, file.path, FileInfo.TYPE_TXT, "needle")
        assertEquals(10, found.size)
        // The snippet is the matching line without its newline.
        assertEquals("line 0 has a Needle in it", found[0])
        // An empty query finds nothing.
        assertEquals(emptyList<String>(), helper().searchDocument(context, file.path, FileInfo.TYPE_TXT, ""))
    }

    @Test
    fun otherFilesAreSearchedThroughTheirSavedReadingContent() {
        val pdf = FileListFixture.text(file("book.pdf"), "%PDF stand-in bytes")
        // The saved content is looked up by the reading id of the file's path, at
        // reading/<id>/content.json.
        val readingId = ReadHistory.get(pdf.path).readingId
        val content = File(context.filesDir, "reading/$readingId/content.json")
        content.parentFile!!.mkdirs()
        content.writeText(Gson().toJson(ContentWrapper(mutableListOf(
            Content(0, "The opening page tells nothing."), Content(1, "Here the treasure is buried.")))))
        // Of the two saved pages only the second holds the word, so there is one hit.
        val found = helper().searchDocument(context, pdf.path, FileInfo.TYPE_PDF, "Treasure")
        assertEquals(1, found.size)
        assertTrue(found[0], found[0]!!.contains("the treasure is"))

        // a file never opened has no saved content, and a missing file is not searched
        val other = FileListFixture.text(file("other.pdf"), "%PDF other")
        // other.pdf has no saved content, so nothing is found.
        assertEquals(0, helper().searchDocument(context, other.path, FileInfo.TYPE_PDF, "treasure").size)
        // gone.txt was never written, so it gives no results.
        assertEquals(0, helper().searchDocument(context, file("gone.txt").path, FileInfo.TYPE_TXT, "x").size)
    }
}
