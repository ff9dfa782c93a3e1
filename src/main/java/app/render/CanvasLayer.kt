package app.render

import android.graphics.Canvas

/** Content that draws itself on a canvas, placed by a CanvasCommand under its matrix. */
interface CanvasLayer {
    /**
     * The canvas arrives with the CanvasCommand matrix already applied, so the layer draws in its
     * own coordinates.
     */
    fun draw(canvas: Canvas)
}
