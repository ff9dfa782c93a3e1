// Stand-in for com.xiaopo.flying.sticker.StickerView (sticker library, not served): a layout that
// draws its stickers over its children, selects the sticker touched and drags it. Field names as
// the code uses them: R = current sticker, n = stickers, T = operation listener.
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import stickers.Sticker
import stickers.StickerOperationListener

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The selected sticker. */
    @JvmField
    var R: Sticker? = null

    /** All stickers, drawn in order. */
    @JvmField
    val n = ArrayList<Sticker>()

    @JvmField
    var T: StickerOperationListener? = null

    /** Centre of the current sticker when the touch began (icon events). */
    @JvmField
    val H = android.graphics.PointF()

    /** Matrix of the current sticker when the touch began, and the working matrix (icon events). */
    @JvmField
    val A = Matrix()

    @JvmField
    val B = Matrix()

    /** Distance and angle (degrees) from H to the touch when it began (icon events). */
    @JvmField
    var M = 0f

    @JvmField
    var O = 0f

    fun getOnStickerOperationListener(): StickerOperationListener? = T

    fun getCurrentSticker(): Sticker? = R

    private var lastX = 0f
    private var lastY = 0f

    init {
        setWillNotDraw(false)
    }

    /**
     * Adds the sticker centred and scaled to fit half the view, selects it and hands it to the
     * listener for editing.
     */
    fun addSticker(sticker: Sticker): StickerView {
        sticker.matrix.reset()
        if (sticker is TextSticker && width > 0 && height > 0) {
            val scale = minOf(
                width / 2f / sticker.getWidth(), height / 2f / sticker.getHeight(), 1f
            )
            sticker.matrix.postScale(scale, scale)
            sticker.matrix.postTranslate(
                (width - sticker.getWidth() * scale) / 2f, (height - sticker.getHeight() * scale) / 2f
            )
        }
        n.add(sticker)
        R = sticker
        T?.onStickerEdit(sticker)
        invalidate()
        return this
    }

    /** Draws every sticker with its matrix followed by `extra` (view to target mapping). */
    fun drawStickers(canvas: Canvas, extra: Matrix?) {
        for (sticker in n) {
            if (sticker !is TextSticker) continue
            canvas.save()
            if (extra != null) canvas.concat(extra)
            canvas.concat(sticker.matrix)
            sticker.draw(canvas)
            canvas.restore()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawStickers(canvas, null)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return ev.actionMasked == MotionEvent.ACTION_DOWN && n.any { it is TextSticker && it.contains(ev.x, ev.y) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                R = n.lastOrNull { it is TextSticker && it.contains(event.x, event.y) } ?: return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                R?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    companion object {
        /** Distance between (x1, y1) and (x2, y2). */
        @JvmStatic
        fun b(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            return Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        }
    }
}
