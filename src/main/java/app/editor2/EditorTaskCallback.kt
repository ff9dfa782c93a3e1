/*
 * Runs one of three background jobs for the screenshot editor, chosen by mode. Mode 0 loads an
 * image path into a bitmap with Glide, mode 1 writes the given bitmap as a JPEG under DCIM, and
 * any other mode writes the activity's current bitmap into the cache directory. doInBackground
 * returns the bitmap or the file's string form. onResult gets that value with any exception and
 * touches the activity only while it is not finishing. A failed load closes the activity after an
 * error toast, a successful save shows an ad, and a successful cache write opens a share chooser.
 */
package app.editor2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.base.AsyncJob
import com.bumptech.glide.Glide
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import media.io.FileWriter

class EditorTaskCallback(
    val activity: ScreenshotEditorActivity,
    data: Any?,
    val mode: Int,
) : AsyncJob<Any?, Any?>(data) {

    override fun doInBackground(data: Any?): Any? {
        when (mode) {
            0 -> {
                val filePath = data as String?
                return Glide.with(activity).asBitmap().load(filePath)
                    .submit().get()
            }

            1 -> {
                val bitmap = data as Bitmap?
                val name = "ReadingPic_" + System.currentTimeMillis() + ".jpg"
                val fileWriter = FileWriter(activity, 0)
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val file = fileWriter.cacheUri("AllReading", dir, name)
                // A null bitmap or a null target from cacheUri throws here; the exception is
                // expected to reach onResult as exc.
                fileWriter.saveBitmap(bitmap!!, file!!)
                return file.toString()
            }

            else -> {
                // The data argument is not used here; activity.bitmap is read when the job runs,
                // not when it is built.
                val name = "${System.currentTimeMillis()}.jpg"
                val fileWriter = FileWriter(activity, 0)
                val cacheDir = activity.cacheDir
                val cacheUri = fileWriter.cacheUri("take_pic", cacheDir, name)
                fileWriter.saveBitmap(activity.bitmap!!, cacheUri!!)
                return cacheUri.toString()
            }
        }
    }

    override fun onResult(result: Any?, exc: Exception?) {
        when (mode) {
            0 -> {
                val bitmap = result as Bitmap?
                if (!activity.isFinishing) {
                    activity.dismissLoading()
                    // A null bitmap and an exception are both treated as a failed load.
                    if (bitmap == null || exc != null) {
                        Toast.makeText(activity, R.string.global_error, Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        // The loaded bitmap becomes the activity's working bitmap, which the tools
                        // and later saves read.
                        activity.bitmap = bitmap
                        activity.binding.photoView.setImageBitmap(activity.bitmap)
                    }
                }
            }

            1 -> {
                val url = result as String?
                if (!activity.isFinishing) {
                    if (exc == null) {
                        activity.adManager!!.show(
                            activity,
                            ActionCallback(activity)
                        )
                    } else {
                        // On a failed save the toast shows the exception's own message.
                        Toast.makeText(activity, exc.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val url = result as String?
                if (!activity.isFinishing) {
                    // In share mode a failure shows nothing; the chooser opens only when no
                    // exception came back.
                    if (exc == null) {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/*"
                        val imageUri = Uri.parse(url)
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        activity.startActivity(
                            Intent.createChooser(
                                intent,
                                activity.getString(R.string.share)
                            )
                        )
                    }
                }
            }
        }
    }

}
