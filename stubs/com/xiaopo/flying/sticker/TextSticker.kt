// Stand-in for com.xiaopo.flying.sticker.TextSticker (sticker library, not served): a bubble
// drawable with a text drawn inside a rect of it (the app's bubbles).
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import stickers.Sticker

class TextSticker(
    private val context: Context,
    private val drawable: Drawable,
    /** Where the text goes inside the drawable. */
    private val textRect: Rect,
) : Sticker() {

    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    var text: String? = null
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
    /** Line spacing multiplier. */
    var lineSpacing = 1f
    private var layout: StaticLayout? = null

    init {
        drawable.setBounds(0, 0, getWidth(), getHeight())
    }

    fun getWidth(): Int = drawable.intrinsicWidth.coerceAtLeast(1)

    fun getHeight(): Int = drawable.intrinsicHeight.coerceAtLeast(1)

    /** True when the point (in StickerView coordinates) lies on the sticker. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val pts = floatArrayOf(x, y)
        inverse.mapPoints(pts)
        return RectF(0f, 0f, getWidth().toFloat(), getHeight().toFloat()).contains(pts[0], pts[1])
    }

    fun setTextColor(color: Int): TextSticker {
        paint.color = color
        return this
    }

    fun setTypeface(typeface: Typeface?): TextSticker {
        paint.typeface = typeface
        return this
    }

    /** Largest text size (down from the rect height) whose layout fits the text rect. */
    fun resizeText(): TextSticker {
        val value = text ?: ""
        var size = textRect.height().toFloat().coerceAtLeast(1f)
        while (true) {
            paint.textSize = size
            val candidate = build(value)
            if (size <= 1f || candidate.height <= textRect.height()) {
                layout = candidate
                break
            }
            size -= 1f
        }
        return this
    }

    private fun build(value: String): StaticLayout =
        StaticLayout.Builder.obtain(value, 0, value.length, paint, textRect.width().coerceAtLeast(1))
            .setAlignment(alignment)
            .setLineSpacing(0f, lineSpacing)
            .build()

    /**
     * Draws in the canvas's current transform. The library's TextSticker concatenates the sticker
     * matrix first; this stub does not, so placement rests on the caller's canvas.
     */
    fun draw(canvas: Canvas) {
        drawable.draw(canvas)
        val current = layout ?: build(text ?: "").also { layout = it }
        canvas.save()
        canvas.translate(
            textRect.left.toFloat(),
            textRect.top + (textRect.height() - current.height) / 2f
        )
        current.draw(canvas)
        canvas.restore()
    }
}
