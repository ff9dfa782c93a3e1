// Stand-in for com.raed.rasmview.brushtool.BrushToolBitmaps (RasmView drawing library, not
// served): the layer being edited, the bitmap the current stroke is stamped on, and a scratch
// bitmap of the same size.
package com.raed.rasmview.brushtool

import android.graphics.Bitmap

class BrushToolBitmaps(
    /** The layer bitmap the finished strokes are merged into. */
    val bitmap: Bitmap,
    val strokeBitmap: Bitmap,
    val resultBitmap: Bitmap,
)
