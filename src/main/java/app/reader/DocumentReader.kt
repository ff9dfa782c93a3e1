package app.reader

import android.graphics.Bitmap
import com.rendanex.zalrorio.model.Content
import com.rendanex.zalrorio.model.TableContent
import java.util.ArrayList

/**
 * A viewer's per-document reader: reading state in reading/<id>/log.json, the document's texts in
 * content.json, the thumbnail and captured images (PdfProvider, OfficeProvider).
 */
interface DocumentReader {
    /** Text of one page, counted from 0. */
    fun getPageText(page: Int): String

    fun saveReading(reading: Any)

    fun updatePassword(password: String)

    /** Forgets the document: its history row and its reading folder. */
    fun clear()

    /**
     * The id names the reading/<id> folder.
     */
    fun setReadingId(id: String)

    /** Table of contents entries; pageCount placeholders when the document gave no texts. */
    fun getTableContent(pageCount: Int): ArrayList<TableContent>

    fun getReading(): Any

    fun saveThumb(bitmap: Bitmap)

    /** Saves a captured image into the reading folder and returns its path. */
    fun saveImage(bitmap: Bitmap): String

    /** Exports every page's text and writes content.json. */
    fun exportContent(): ArrayList<Content>

    /** The texts of content.json, exported first when there are none. */
    fun loadContent(): List<Content>
}
