/*
 * Records one deferred canvas operation, either a filled rectangle with its own paint or a layer
 * drawn under a matrix, and replays it when draw is called. Each constructor sets kind, payload
 * and target together, and draw casts payload and target back by kind.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

class CanvasCommand : CanvasOp {
    // 0: filled rect, 1: layer drawn under a matrix
    private val kind: Int
    private val payload: Any
    private val target: Any

    constructor(matrix: Matrix, layer: CanvasLayer) {
        this.kind = 1
        this.payload = matrix
        this.target = layer
    }

    constructor(color: Int, rect: Rect) {
        this.kind = 0
        this.payload = rect
        
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = color
        this.target = paint
    }

    override fun draw(canvas: Canvas) {
        // Any kind other than 0 takes the layer path.
        when (kind) {
            0 -> {
                val paint = target as Paint
                canvas.drawRect(payload as Rect, paint)
            }
            else -> {
                // Saving and restoring keeps the layer's matrix from staying on the canvas for
                // whatever is drawn next.
                canvas.save()
                // This replaces the canvas's current matrix instead of combining with it.
                canvas.setMatrix(payload as Matrix)
                val layer = target as CanvasLayer
                layer.draw(canvas)
                canvas.restore()
            }
        }
    }
}
