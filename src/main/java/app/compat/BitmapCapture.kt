package app.compat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

// Renders a laid-out view into a bitmap of its current size.
object BitmapCapture {
    @JvmStatic
    fun capture(view: View): Bitmap {
        // The view must be laid out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
