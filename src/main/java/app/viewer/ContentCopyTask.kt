/*
 * Runs one of two background jobs chosen by kind: with 0 it asks the viewer's content reader to
 * save a Bitmap thumbnail, and with any other value it copies a content Uri into the app's
 * filesDir/temp folder. For the copy, doInBackground reads the display name and MIME type through
 * the owner's content resolver, builds a file name and streams the data into that file. It returns
 * the file path, or an empty string when nothing was copied, and onResult either opens that path
 * in PreloadActivity or shows its fallback.
 */
package app.viewer

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import app.base.AsyncJob
import app.base.BaseActivity
import com.rendanex.zalrorio.databinding.ActivityPreloadBinding
import org.apache.poi.util.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ContentCopyTask(private val value: Parcelable?,
                      private val owner: BaseActivity<*>,
                      private val kind: Int) : AsyncJob<Any?, Any?>(value) {
  @Suppress("NAME_SHADOWING")
  @Throws(IOException::class)
  override fun doInBackground(input: Any?): String? {
    when (kind) {
      0 -> (owner as BaseFileViewerActivity).contentReader?.saveThumb(value as Bitmap)
      else -> {
        val owner = owner as PreloadActivity
        val contentUri = value as Uri
        val cursor: Cursor? =
          owner.contentResolver.query(contentUri, null, null, null, null)
        var result = ""
        var nameAndType: Pair<String, String>? = null
        if (cursor != null) {
          if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileName = cursor.getString(nameIndex)
            val fileType = owner.contentResolver.getType(contentUri)
            // A null MIME type becomes an empty string, so the Pair never holds null.
            nameAndType = Pair(fileName, fileType ?: "")
          }
          cursor.close()
        }

        // A failed query or an empty cursor leaves both the name and the type empty.
        if (nameAndType == null) nameAndType = Pair("", "")
        Log.d("PreloadActivity", "task $nameAndType")
        val extension =
          MimeTypeMap.getSingleton().getExtensionFromMimeType(nameAndType.second)

        if (!extension.isNullOrEmpty()) {
          // File(...).name keeps only the last path segment, so a display name such as a/b/report
          // is written as report inside the temp folder.
          val displayName = File(nameAndType.first).name
          val name =
            if (displayName.isEmpty() || displayName == "." || displayName == "..")
              // A name with nothing usable falls back to the millisecond clock value, which then
              // gets the extension like any other name.
              System.currentTimeMillis().toString()
            else displayName
          // This appends the extension only when missing, e.g. "scan" or "scanpdf" with "pdf"
          // becomes "scan.pdf" or "scanpdf.pdf", while "scan.pdf" stays as is.
          val fileName = if (!name.endsWith(".$extension"))
            "$name.$extension" else name
          val tempFolder = File(owner.filesDir, "temp")
          // mkdirs creates the folder on first use, and FileOutputStream overwrites any earlier
          // file with the same name.
          if (!tempFolder.exists()) tempFolder.mkdirs()
          val file = File(tempFolder, fileName)
          var inputStream: InputStream? = null
          var outputStream: OutputStream? = null
          try {
            inputStream = owner.contentResolver.openInputStream(input as Uri)
            if (inputStream != null) {
              outputStream = FileOutputStream(file)
              IOUtils.copy(inputStream, outputStream)
              inputStream.close()
              outputStream.close()
              // result is set only after both streams close, so a copy that fails partway still
              // returns an empty string.
              result = file.path
            }
          } catch (e: IOException) {
            inputStream?.close()
            outputStream?.close()
            // The IOException is logged and not rethrown, which leaves result empty.
            Log.e("FileWriter", "" + e.message)
          }
        }
        return result
      }
    }
    return null
  }

  override fun onResult(input: Any?, error: Exception?) {
    when (kind) {
      0 -> return
      else -> {
        val result = input as String?
        Log.d("PreloadActivity", "onResult: $result")
        val owner = owner as PreloadActivity
        if (result != null && result.isNotEmpty()) {
          owner.pendingPath = result
          if (!owner.isFinishing) {
            // The copied file opens right away only when the progress bar has reached its max;
            // otherwise the path just stays in pendingPath.
            if ((owner.binding as ActivityPreloadBinding).progressBar.progress >=
              (owner.binding as ActivityPreloadBinding).progressBar.max
            ) owner.openCopiedFile(owner.pendingPath)
          }
        } else {
          owner.showPreloadFallback()
        }
      }
    }
  }
}
