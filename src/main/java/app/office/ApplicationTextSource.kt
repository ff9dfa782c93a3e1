package app.office

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import com.wxiwei.office.macro.Application

class ApplicationTextSource(
    context: Activity,
    viewContainer: ViewGroup?
) : Application(context, viewContainer) {
    fun captureBitmap(): Bitmap {
        val targetView = parent
        // The bitmap takes the parent's current size, so a zero width or height throws. RGB_565
        // uses two bytes per pixel: 1080 x 1920 takes 4,147,200 bytes.
        val bitmap = Bitmap.createBitmap(
            targetView.width,
            targetView.height,
            Bitmap.Config.RGB_565
        )
        getSnapshot(bitmap)
        return bitmap
    }

    // Queries the controller's action value that matches the current application type: the
    // selected text of a document or sheet, the text of the current slide.
    fun getSelectedText(): String? {
        val type = applicationType.toInt()

        // Application types other than 0, 1 and 2 give null.
        return when (type) {
            0 -> mainControl.getActionValue(805306377, null) as String?
            2 -> mainControl.getActionValue(1358954507, null) as String?
            1 -> mainControl.getActionValue(1073741830, null) as String?
            else -> null
        }
    }
}
