/*
 * Prepares a file for viewing in the background, then reports the outcome to the viewer activity.
 * doInBackground stamps the read history with the open time and builds the file info and reading
 * id. It then loads the viewer settings and runs preLoadTask, and returns an empty string if the
 * file exists with data or null if it does not. onResult turns null into a not-found dialog, an
 * error into an open-error dialog and any other value into onContentReady.
 */
package app.viewer

import android.util.Log
import app.base.AsyncJob
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.TagLink
import com.rendanex.zalrorio.model.ViewerSettings
import java.io.File

class PreloadFileTask(private val path: String,
                      private val activity: BaseFileViewerActivity) : AsyncJob<Any?, Any?>(null) {
  override fun onResult(input: Any?, error: Exception?) {
    val data = input as String?
    Log.d("BaseFileViewerActivity", "onResult: $error")
    if (activity.isFinishing) return
    activity.dismissLoading()
    if (error == null) {
      if (data == null) {
        val message = activity.getString(R.string.file_not_exist)
        activity.showMessageDialog(message)
      } else {
        activity.onContentReady()
      }
    } else {
      val message = activity.getString(R.string.error_open_file)
      activity.showMessageDialog(message)
    }
  }

  override fun doInBackground(input: Any?): Any? {
    Log.d("BaseFileViewerActivity", "preload: ")
    val history = ReadHistory.get(path)
    history.lastOpen = System.currentTimeMillis()
    history.save()
    val loader = activity.contentLoader!!
    activity.fileInfo = loader
        .createFileInfo(File(path), history, TagLink.findByPath(path))
    activity.contentReader!!
        .setReadingId(history.readingId)
    activity.viewerSettings = ViewerSettings.get()
    // Setup runs even when the file is missing, so preLoadTask must handle that case.
    activity.preLoadTask()
    val file = File(path)
    // A zero-length file counts as missing, so it also leads to the not-found dialog.
    if (file.exists() && file.length() > 0) {
      return ""
    }
    Log.d("BaseFileViewerActivity", "file not exit: ")
    return null
  }
}
