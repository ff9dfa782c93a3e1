package app.reader

import app.json.JsonConverter
import app.util.FileUtils
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import android.graphics.Bitmap
import android.util.Log
import app.reading.ReadingStore
import app.viewer.BaseFileViewerActivity
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.ExceptionConverter
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.Content
import com.rendanex.zalrorio.model.ContentWrapper
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.ReadingPdf
import com.rendanex.zalrorio.model.TableContent
import java.io.File
import java.io.IOException

class PdfProvider(source: String, activity: BaseFileViewerActivity) : ReadingStore<ReadingPdf>(source, activity),
    DocumentReader {

    var password: String? = null

    override fun getPageText(page: Int): String {
        val source = source as String
        Log.d("ReadingProvide", "pdfContent: page$source")

        try {
            // Callers pass a 0-based page while the extractor counts from 1, so page 0 reads PDF
            // page 1.
            val index = page + 1
            // The stored password opens protected files; none is given when it is null or empty.
            val reader = PdfReader(source, if (password.isNullOrEmpty()) null else password!!.toByteArray())
            val text = try {
                if (index >= 0 && index <= reader.numberOfPages) {
                    PdfTextExtractor.getTextFromPage(reader, index)
                } else ""
            } finally {
                // release the reader's underlying file
                try {
                    // The reader's file handle is closed here once extraction has finished or
                    // failed.
                    reader.close()
                } catch (e: IOException) {
                    throw ExceptionConverter(e)
                }
            }
            return text
        } catch (e: Exception) {
            Log.e("ReadingProvide", "pdfContent: error", e)
        }
        return ""
    }

    override fun saveReading(reading: Any) {
        val readingPdf = reading as ReadingPdf
        Log.d("ReadingProvide", "saveReadingPdf: ")
        // The password is blanked out of the record before it goes to disk unless the user chose
        // to save it. The object that was passed in keeps it.
        val text = JsonConverter().toJson(if (readingPdf.savePass) readingPdf else readingPdf.copy(password = ""))
        FileUtils.writeText(File(readingDir, "log.json"), text)
    }

    override fun updatePassword(password: String) {
        this.password = password
    }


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

    override fun getTableContent(pageCount: Int): ArrayList<TableContent> {
        val contentList: ArrayList<TableContent> = ArrayList()
        val contents = loadContent()
        var i = 0;
        for (content in contents) {
            val page = i + 1;
            var title = content.body.trim()
            if (title.isEmpty()) {
                title = activity.getString(R.string.put_optional_title)
            }
            contentList.add(TableContent(title, content.page))
            i = page
        }
        if (contents.isEmpty()) {
            // With nothing loaded, every page gets a placeholder entry.
            for (j in 0 until pageCount) {
                contentList.add(TableContent(activity.getString(R.string.put_optional_title), j));
            }
        }
        return contentList
    }


    override fun loadContent(): List<Content> {
        val contentFile = File(readingDir, "content.json")
        Log.d("ReadingProvide", "pdfContent: ${contentFile.exists()}/${contentFile.length()}")
        // Because the test is "exists or non-empty", an existing empty file still gets read. Its
        // text then fails isNotEmpty, and control falls through to exportContent.
        if (contentFile.exists() || contentFile.length() > 0) {
            FileUtils.readText(contentFile)!!.let {
                if (it.isNotEmpty()) {
                    return (JsonConverter()
                        .fromJson(ContentWrapper::class.java, it) as ContentWrapper).list
                }
            }
        }
        // When no cached content is found, exportContent is used instead, and it writes
        // content.json as a side effect.
        return exportContent()
    }

    override fun getReading(): Any {
        Log.d("ReadingProvide", "findReading: ")
        var reading = loadLog(ReadingPdf::class.java)
        if (reading == null) reading = ReadingPdf()
        // The stored password is cached so exportContent can open protected files.
        password = reading.password
        return reading
    }

    override fun saveThumb(bitmap: Bitmap) {
        Log.d("PdfProvider", "saveThumb: ")
        saveBitmap("thumb.jpg", bitmap)
    }

    override fun saveImage(bitmap: Bitmap): String =saveBitmap("${System.currentTimeMillis()}.jpg", bitmap)


    override fun exportContent(): ArrayList<Content> {
        val source = source as String;
        Log.d("ReadingProvide", "exportAndSavePdfContent: $source")
        val contentList: ArrayList<Content> = ArrayList()
        try {
            // A null or empty password opens the file without one; otherwise the password's bytes
            // in the platform default charset are used.
            val reader = if (password.isNullOrEmpty()) {
                PdfReader(source, null)
            } else PdfReader(source, password!!.toByteArray())

            try {
                val pageCount = reader.numberOfPages
                for (i in 1..pageCount) {
                    val text = PdfTextExtractor.getTextFromPage(reader, i)
                    val title = text.trim() ?: ""
                    // Each page's trimmed text becomes its title, and the index is converted back
                    // to 0-based. With 3 pages this gives Content(0..2).
                    contentList.add(Content(i - 1, title))
                }
            } finally {
                reader.close()
            }
            ContentWrapper(contentList).also {
                val json = JsonConverter().toJson(it)
                val contentFile = File(readingDir, "content.json")
                FileUtils.writeText(contentFile, json)
            }
        } catch (e: Exception) {
            Log.e("PdfProvider", "exportAndSaveFullContent: $e")
        }
        return contentList
    }
}
