// Stand-in for com.raed.rasmview.brushtool.model.BrushStamp (RasmView drawing library, not
// served): the shape a brush stamps along a stroke.
package com.raed.rasmview.brushtool.model

import android.graphics.Bitmap

sealed class BrushStamp {
    /** Stamps the bitmap's alpha, tinted with the brush colour. */
    class BitmapStamp(val bitmap: Bitmap) : BrushStamp()

    /** A filled circle. */
    object CircleStamp : BrushStamp()

    /** A flat oval, a quarter as tall as wide (calligraphy nib). */
    object OvalStamp : BrushStamp()
}
