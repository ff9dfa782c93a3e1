/*
 * Base for brush dabs: subclasses give a width, height and drawing in a local box, and drawAt
 * places that box centered on a touch point, rotated, drawing into the bitmap given at
 * construction. When a dirty rect is passed, it receives the pixel bounds the rotated box covers.
 */
package app.brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import app.touch.TouchEvent
import kotlin.math.ceil

abstract class Brush(
    bitmap: Bitmap,
    protected val angle: Int,
    protected val jitter: Float,
) {
    protected val canvas = Canvas(bitmap)
    private val tempRect = RectF()
    private val matrix = Matrix()

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun draw(canvas: Canvas)

    fun drawAt(event: TouchEvent, dirtyRect: Rect?) {
        matrix.reset()
        // Pre-operations apply first, so a local point is shifted to put the box center on the
        // origin, rotated, then moved to the touch point.
        matrix.setTranslate(event.x, event.y)
        // Uniform in [-180, 180), scaled by jitter: jitter 0 keeps the angle fixed, jitter 1 adds
        // up to half a turn either way.
        val random = (Math.random().toFloat() * 360 - 180)
        matrix.preRotate(angle.toFloat() + random * jitter)
        matrix.preTranslate(-getWidth().toFloat() / 2.0f, -getHeight().toFloat() / 2.0f)
        // setMatrix replaces the canvas matrix, so no transform from an earlier dab carries over.
        canvas.setMatrix(matrix)
        draw(canvas)
        
        if (dirtyRect != null) {
            tempRect.set(0.0f, 0.0f, getWidth().toFloat(), getHeight().toFloat())
            matrix.mapRect(tempRect)
            
            // A 10 by 10 dab at (50, 50) rotated 45 degrees maps to about 42.93 through 57.07,
            // giving the rect (42, 42, 58, 58).
            val left = tempRect.left.toInt()
            val top = tempRect.top.toInt()
            val right = ceil(tempRect.right).toInt()
            val bottom = ceil(tempRect.bottom).toInt()
            dirtyRect.set(left, top, right, bottom)
        }
    }
}
