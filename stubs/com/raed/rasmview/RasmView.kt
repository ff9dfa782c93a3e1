// Stand-in for com.raed.rasmview.RasmView (RasmView drawing library, not served): a view that
// shows the bitmap of its drawing context (app.editor.PhotoEditor) fitted to the view, stamps the
// strokes the user draws on it with the context's brush, size and colour, and records each stroke
// in the context's history for undo/redo.
package com.raed.rasmview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.brush.BitmapBrush
import app.brush.Brush
import app.brush.ShapeBrush
import app.crop.BitmapLayer
import app.editor.PhotoEditor
import app.render.CanvasOp
import app.touch.TouchEvent
import com.raed.rasmview.brushtool.model.BrushStamp
import rasm.ColorResolver
import kotlin.math.max
import kotlin.math.min

class RasmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val rasmContext = PhotoEditor()

    /** The renderer that draws the context's layer on screen. */
    var renderer: CanvasOp? = ColorResolver.resolve(rasmContext)

    private var brush: Brush? = null
    private val lastPoint = TouchEvent()
    private val point = TouchEvent()
    private val stampRect = Rect()
    private val strokeBounds = Rect()
    private var step = 1f
    private val inverse = Matrix()
    private val strokePaint = Paint(Paint.FILTER_BITMAP_FLAG)

    init {
        rasmContext.history.addOnHistoryChangedListener {
            invalidate()
            Unit
        }
    }

    private fun layerBitmap(): Bitmap? = rasmContext.layer?.bitmap

    /** Fits the layer bitmap into the view, centred. */
    private fun updateMatrix() {
        val bitmap = layerBitmap() ?: return
        if (width == 0 || height == 0) {
            rasmContext.matrix.reset()
            return
        }
        rasmContext.matrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateMatrix()
        // The renderer sets its matrix on the canvas, so it gets the fit matrix followed by the
        // canvas's own transform (the view's place in its window).
        val fit = Matrix(rasmContext.matrix)
        @Suppress("DEPRECATION")
        rasmContext.matrix.postConcat(canvas.matrix)
        renderer?.draw(canvas)
        rasmContext.matrix.set(fit)
        val layer = rasmContext.layer ?: return
        if (brush != null) {
            strokePaint.alpha = (rasmContext.tool.opacity * 255).toInt()
            canvas.save()
            canvas.concat(rasmContext.matrix)
            canvas.drawBitmap(layer.strokeBitmap, 0f, 0f, strokePaint)
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layer = rasmContext.layer ?: return false
        updateMatrix()
        rasmContext.matrix.invert(inverse)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startStroke(layer.strokeBitmap)
                map(event.x, event.y, lastPoint)
                stamp(lastPoint)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (brush == null) return false
                for (i in 0 until event.historySize) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                lineTo(event.x, event.y)
                if (event.actionMasked == MotionEvent.ACTION_UP) endStroke()
            }
            MotionEvent.ACTION_CANCEL -> {
                brush = null
                layer.strokeBitmap.eraseColor(Color.TRANSPARENT)
            }
        }
        invalidate()
        return true
    }

    private fun map(x: Float, y: Float, out: TouchEvent) {
        val pts = floatArrayOf(x, y)
        inverse.mapPoints(pts)
        out.x = pts[0]
        out.y = pts[1]
        out.pressure = 1f
    }

    private fun startStroke(strokeBitmap: Bitmap) {
        val tool = rasmContext.tool
        val layer = layerBitmap()!!
        val diameter = max(1, (tool.size * min(layer.width, layer.height) / 4f).toInt())
        step = max(1f, diameter * tool.spacing)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.color = rasmContext.color or -0x1000000
        paint.alpha = (tool.flow * 255).toInt()
        strokeBitmap.eraseColor(Color.TRANSPARENT)
        strokeBounds.setEmpty()
        brush = when (val texture = tool.texture) {
            is BrushStamp.BitmapStamp -> {
                val stamp = Bitmap.createScaledBitmap(texture.bitmap, diameter, diameter, true)
                paint.colorFilter =
                    PorterDuffColorFilter(rasmContext.color or -0x1000000, PorterDuff.Mode.SRC_IN)
                BitmapBrush(strokeBitmap, stamp, paint, tool.angle, tool.rotationRandomness)
            }
            BrushStamp.OvalStamp ->
                ShapeBrush(strokeBitmap, diameter, paint, tool.angle, tool.rotationRandomness, 1)
            else ->
                ShapeBrush(strokeBitmap, diameter, paint, tool.angle, tool.rotationRandomness, 0)
        }
    }

    private fun stamp(at: TouchEvent) {
        brush!!.drawAt(at, stampRect)
        strokeBounds.union(stampRect)
    }

    /** Stamps from the last point towards (x, y) every `step` pixels of the bitmap. */
    private fun lineTo(x: Float, y: Float) {
        map(x, y, point)
        var distance = lastPoint.distanceTo(point)
        while (distance >= step) {
            val t = step / distance
            lastPoint.x += (point.x - lastPoint.x) * t
            lastPoint.y += (point.y - lastPoint.y) * t
            stamp(lastPoint)
            distance = lastPoint.distanceTo(point)
        }
    }

    /** Merges the stroke into the layer and records the change in the history. */
    private fun endStroke() {
        val layer = rasmContext.layer ?: return
        brush = null
        val bitmap = layer.bitmap
        val region = Rect(strokeBounds)
        if (!region.intersect(0, 0, bitmap.width, bitmap.height)) {
            layer.strokeBitmap.eraseColor(Color.TRANSPARENT)
            return
        }
        val before = BitmapLayer(bitmap, region, region).crop(rasmContext)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.alpha = (rasmContext.tool.opacity * 255).toInt()
        if (rasmContext.tool.isEraser) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        Canvas(bitmap).drawBitmap(layer.strokeBitmap, 0f, 0f, paint)
        layer.strokeBitmap.eraseColor(Color.TRANSPARENT)
        val after = BitmapLayer(bitmap, region, region).crop(rasmContext)
        rasmContext.history.push(before, after)
    }
}
