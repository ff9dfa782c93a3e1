/*
 * Stores reading state for an office document under readingDir: log.json holds the ReadingOffice
 * record, content.json the page list, and thumb.jpg plus timestamped images the bitmaps.
 * setReadingId creates that directory. exportContent fills the page list from office, and
 * getTableContent turns loaded content into titled entries.
 */
package app.reader

import app.office.ApplicationTextSource
import app.reading.ReadingStore
import app.viewer.BaseFileViewerActivity
import app.json.JsonConverter
import app.util.FileUtils
import android.graphics.Bitmap
import android.util.Log
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.Content
import com.rendanex.zalrorio.model.ContentWrapper
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.ReadingOffice
import com.rendanex.zalrorio.model.TableContent
import java.io.File

/**
 * Office documents are handled page by page through the ApplicationTextSource set on office; that
 * property has to be assigned before exportContent runs, or access throws
 * UninitializedPropertyAccessException.
 */
class OfficeProvider(source: String, activity: BaseFileViewerActivity) : ReadingStore<ReadingOffice>(source, activity), DocumentReader {

    lateinit var office: ApplicationTextSource


    /**
     * No text is extracted for office pages, so callers always get an empty string.
     */
    override fun getPageText(page: Int): String {
        return ""
    }

    override fun saveReading(reading: Any) {
        val readingOffice = reading as ReadingOffice
        val text = JsonConverter().toJson(readingOffice)
        FileUtils.writeText(File(readingDir, "log.json"), text)

    }

    override fun updatePassword(password: String) {
        Log.d("OfficeProvider", "updatePassword: ")
    }

    /**
     * Removes the history record for this source, then every file under readingDir, including
     * content.json and saved images.
     */
    override fun clear() {
        ReadHistory.get(source as String).delete()
        readingDir.deleteRecursively()
    }


    override fun setReadingId(id: String) {
        subDir = id
        val dir = readingDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    /**
     * Each Content from loadContent becomes one entry that keeps its page. A whitespace-only body
     * gets the localized placeholder title.
     */
    override fun getTableContent(pageCount: Int): ArrayList<TableContent> {
        Log.d("OfficeProvider", "tableContent: ")
        val tableList = ArrayList<TableContent>()
        val contentList = (loadContent())
        contentList.forEachIndexed { _, content ->
            var title = content.body.trim()
            if (title.isEmpty()) {
                title = activity.getString(R.string.put_optional_title)
            }
            tableList.add(TableContent(title, content.page))
        }
        return tableList
    }

    /**
     * When no log.json can be loaded, a fresh ReadingOffice is returned and nothing is written.
     */
    override fun getReading() :Any {
        var reading = loadLog(ReadingOffice::class.java)
        if (reading == null) {
            reading = ReadingOffice()
        }
        return reading
    }

    override fun saveThumb(bitmap: Bitmap) {
        saveBitmap("thumb.jpg",bitmap)
    }

    override fun saveImage(bitmap: Bitmap): String {
      return  saveBitmap("${System.currentTimeMillis()}.jpg",bitmap)
    }

    /**
     * Pages are stored zero-based while getSheetName receives the one-based number: with 3 pages
     * it is asked for 1, 2 and 3, and the entries get pages 0, 1 and 2.
     */
    override fun exportContent(): ArrayList<Content> {
        val office = office

        Log.d("OfficeProvider", "exportAndSaveFullContent: ")
        val contentList: ArrayList<Content> = ArrayList()
        try {
            val pageCount = office.pagesCount
            Log.d("OfficeProvider", "exportAndSaveFullContent: page count $pageCount")
            var i = 0;
            while (i < pageCount) {
                val page = i + 1;
                Log.d("OfficeReader", "pageTitle: $page")
                // Only applicationType 1 gets sheet names as titles; every other type gets empty
                // titles.
                val title = if (office.applicationType == 1.toByte()) office.getSheetName(page) else ""
                contentList.add(Content(i, title))
                i = page
            }
            ContentWrapper(contentList).also {
                Log.d("OfficeProvider", "exportAndSaveFullContent: $it")
                val json = JsonConverter().toJson(it)
                val contentFile = File(readingDir, "content.json")
                FileUtils.writeText(contentFile, json)
            }
        } catch (e: Exception) {
            Log.e("OfficeProvider", "exportAndSaveFullContent: $e")
        }
        return contentList
    }
}
