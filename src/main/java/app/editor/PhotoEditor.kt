package app.editor

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Matrix
import com.raed.rasmview.brushtool.BrushToolBitmaps as StrokeHistory
import com.raed.rasmview.brushtool.model.BrushConfig
import com.raed.rasmview.state.RasmState
import java.util.ArrayList

class PhotoEditor() {
    var layer: StrokeHistory? = null
    val history = RasmState(this)
    val matrix = Matrix()
    /**
     * Throws if no bitmap has been set yet, since layer stays null until setBitmap runs.
     */
    val width2 get() = (layer!!.bitmap as Bitmap).width
    val height2 get() = (layer!!.bitmap as Bitmap).height
    var tool = BrushConfig()
    var color = 0xFF2187BB.toInt()
    val noValue = -1

    fun setBitmap(rasm: Bitmap) {
        var bitmap = rasm
        // Drawing needs a mutable ARGB_8888 bitmap
        if (bitmap.config != ARGB_8888 || !bitmap.isMutable) {
            bitmap = bitmap.copy(ARGB_8888, true)
        }
        // The two extra bitmaps always match the source's width and height, so strokes map pixel
        // for pixel.
        val bmt = Bitmap.createBitmap(bitmap.width, bitmap.height, ARGB_8888)
        val stab = Bitmap.createBitmap(bitmap.width, bitmap.height, ARGB_8888)
        val buffer = StrokeHistory(bitmap, bmt, stab)
        layer = buffer
        // Old undo and redo entries point at the previous layer, so both lists are cleared before
        // reset.
        with(history) {
            (tracks.b as ArrayList<*>).clear()
            (tracks.c as ArrayList<*>).clear()
            reset()
        }
    }
}
