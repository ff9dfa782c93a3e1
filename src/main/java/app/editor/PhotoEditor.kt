/*
 * Holds the editing state for one photo: the layer bitmaps, undo history, transform matrix, brush
 * settings and color. setBitmap must run before width or height are read, since both dereference
 * layer, which starts null.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Matrix
import com.raed.rasmview.brushtool.BrushToolBitmaps
import com.raed.rasmview.brushtool.model.BrushConfig
import com.raed.rasmview.state.RasmState

class PhotoEditor() {
    var layer: BrushToolBitmaps? = null
    val history = RasmState(this)
    val matrix = Matrix()
    val width get() = layer!!.bitmap.width
    val height get() = layer!!.bitmap.height
    var tool = BrushConfig()
    var color = 0xFF2187BB.toInt()
    val noValue = -1

    fun setBitmap(source: Bitmap) {
        var bitmap = source
        // Drawing needs a mutable ARGB_8888 bitmap
        if (bitmap.config != ARGB_8888 || !bitmap.isMutable) {
            bitmap = bitmap.copy(ARGB_8888, true)
        }
        // Stroke and result buffers match the source size so all three bitmaps share one
        // coordinate space.
        val strokeBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, ARGB_8888)
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, ARGB_8888)
        layer = BrushToolBitmaps(bitmap, strokeBitmap, resultBitmap)
        // Undo and redo are emptied because their entries refer to the previous bitmap.
        with(history) {
            tracks.undoStack.clear()
            tracks.redoStack.clear()
            reset()
        }
    }
}
