/*
 * Cuts a rectangular region out of an editor's current layer bitmap and later draws it back: crop
 * copies cropRect from the editor's layer, and drawOnto scales the held bitmap's bounds into that
 * same cropRect.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.editor.PhotoEditor

class BitmapLayer(val bitmap: Bitmap, val bounds: Rect,
                  val cropRect: Rect) {

    fun crop(context: PhotoEditor): BitmapLayer {
        val layer = context.layer

        // Reads the editor's layer, not this layer's bitmap; cropRect (10,20,110,70) yields a
        // 100x50 copy, and a rect reaching outside the layer throws.
        val crop: Bitmap = Bitmap.createBitmap(
                layer!!.bitmap,
                cropRect.left,
                cropRect.top,
                cropRect.width(),
                cropRect.height())

        return BitmapLayer(crop, Rect(0, 0, crop.width, crop.height), cropRect)
    }

    fun drawOnto(context: PhotoEditor) {
        val layer = context.layer
        val canvas = Canvas(layer!!.bitmap)
        canvas.drawBitmap(bitmap, bounds, cropRect, CropPaint.paint)
    }
}
