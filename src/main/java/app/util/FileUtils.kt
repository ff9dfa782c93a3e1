package app.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Small file helpers of the readers: text in UTF-8, bitmaps at full quality. */
object FileUtils {
    @JvmStatic
    fun writeText(file: File, text: String) {
        // The mkdirs result is ignored. A folder that could not be made shows up as the write's
        // exception.
        file.parentFile?.mkdirs()
        // Overwrites the file, in UTF-8.
        file.writeText(text)
    }

    /** The file's text, or null when it cannot be read. */
    @JvmStatic
    fun readText(file: File): String? = try {
        // A missing file also gives null.
        file.readText()
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Quality 100 is ignored by lossless PNG. use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
    }
}
