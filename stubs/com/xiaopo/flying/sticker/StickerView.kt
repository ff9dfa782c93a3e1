// Stand-in for com.xiaopo.flying.sticker.StickerView (sticker library, not served): a layout that
// draws its stickers over its children, selects the sticker touched and drags it. Members under the
// library's names (handlingSticker, stickers, onStickerOperationListener, midPoint, downMatrix,
// moveMatrix, oldDistance, oldRotation, calculateDistance), public here as the app's code uses them.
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
    var handlingSticker: Sticker? = null

    /** All stickers, drawn in order. */
    @JvmField
    val stickers = ArrayList<Sticker>()

    @JvmField
    var onStickerOperationListener: StickerOperationListener? = null

    /** Centre of the current sticker when the touch began (icon events). */
    @JvmField
    val midPoint = android.graphics.PointF()

    /** Matrix of the current sticker when the touch began, and the working matrix (icon events). */
    @JvmField
    val downMatrix = Matrix()

    @JvmField
    val moveMatrix = Matrix()

    /** Distance and angle (degrees) from midPoint to the touch when it began (icon events). */
    @JvmField
    var oldDistance = 0f

    @JvmField
    var oldRotation = 0f

    fun getOnStickerOperationListener(): StickerOperationListener? = onStickerOperationListener

    fun getCurrentSticker(): Sticker? = handlingSticker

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
        // Only a TextSticker on a laid-out view gets placed; the library places every sticker and
        // waits for layout.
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
        stickers.add(sticker)
        handlingSticker = sticker
        onStickerOperationListener?.onStickerEdit(sticker)
        invalidate()
        return this
    }

    /** Draws every sticker with its matrix followed by `extra` (view to target mapping). */
    fun drawStickers(canvas: Canvas, extra: Matrix?) {
        // Skips non-TextSticker entries; the library draws every sticker.
        for (sticker in stickers) {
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
        return ev.actionMasked == MotionEvent.ACTION_DOWN && stickers.any { it is TextSticker && it.contains(ev.x, ev.y) }
    }

    /**
     * Drag only, unlike the library, which also zooms and rotates with two fingers.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handlingSticker = stickers.lastOrNull { it is TextSticker && it.contains(event.x, event.y) } ?: return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                handlingSticker?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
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
        fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            return Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        }
    }
}
