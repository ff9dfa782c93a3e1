/*
 * Draws a filled shape with the given paint inside a size-by-size box that Brush.drawAt centers
 * and rotates on each touch point; shape 0 is a circle and any other value a flat oval.
 */
package app.brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

class ShapeBrush(
    canvasBitmap: Bitmap,
    private val size: Int,
    private val paint: Paint,
    angle: Int,
    jitter: Float,
    private val shape: Int,
) : Brush(canvasBitmap, angle, jitter) {

    override fun getWidth(): Int {
        return when (shape) {
            0 -> size
            else -> size
        }
    }

    override fun getHeight(): Int {
        return when (shape) {
            0 -> size
            else -> size
        }
    }

    override fun draw(canvas: Canvas) {
        when (shape) {
            0 -> {
                val radius = size / 2.0f
                canvas.drawCircle(radius, radius, radius, paint)
            }
            else -> {
                // The oval is size wide and a quarter of size tall, in the top strip of the box,
                // while the reported width and height stay the full square.
                canvas.drawOval(0.0f, 0.0f, size.toFloat(), size / 4.0f, paint)
            }
        }
    }
}
