/*
 * Stamps a fixed bitmap as the brush dab; its width and height are the bitmap's, and Brush.drawAt
 * centers and rotates it on each touch point.
 */
package app.brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

class BitmapBrush(
    canvasBitmap: Bitmap,
    private val bitmap: Bitmap,
    private val paint: Paint,
    angle: Int,
    jitter: Float,
) : Brush(canvasBitmap, angle, jitter) {

    override fun getWidth(): Int = bitmap.width

    override fun getHeight(): Int = bitmap.height

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
    }
}
