package app.render

import android.graphics.Canvas

/** One drawing step on a canvas. */
interface CanvasOp {
    /**
     * Clip and matrix changes stay on the canvas unless the step saves and restores it.
     */
    fun draw(canvas: Canvas)
}
