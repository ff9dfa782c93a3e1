// Stand-in for the RasmView library's renderer factory (RasmView, not served), under the name the
// code uses: builds the on-screen renderer of a drawing context, which draws the context's layer
// bitmap under the context's matrix.
package rasm

import android.graphics.Canvas
import android.graphics.Paint
import app.editor.PhotoEditor
import app.render.CanvasCommand
import app.render.CanvasLayer
import app.render.CanvasOp

object ColorResolver {
    fun resolve(context: PhotoEditor): CanvasOp {
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        return CanvasCommand(context.matrix, object : CanvasLayer {
            override fun draw(canvas: Canvas) {
                val bitmap = context.layer?.bitmap ?: return
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
            }
        })
    }
}
