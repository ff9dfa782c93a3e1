// Stand-in for com.raed.rasmview.brushtool.model.BrushConfig (RasmView drawing library, not
// served): the settings of the current brush, with the field names the draw panel sets.
package com.raed.rasmview.brushtool.model

class BrushConfig {
    /** Shape stamped along the stroke. */
    var texture: BrushStamp = BrushStamp.CircleStamp

    /** Stamp diameter as a fraction (0..1) of a quarter of the bitmap's shorter side. */
    var size: Float = 0.25f

    /** Distance between stamps as a fraction of the stamp diameter. */
    var spacing: Float = 0.1f

    /** Alpha (0..1) of each stamp. */
    var flow: Float = 1f

    /** Alpha (0..1) of the whole stroke when it is merged into the layer. */
    var opacity: Float = 1f

    /** Random rotation of each stamp, 0 = none, 1 = up to +-180 degrees. */
    var rotationRandomness: Float = 0f

    /** Fixed rotation of each stamp in degrees. */
    var angle: Int = 0

    /** Set by the eraser presets: the stroke clears the layer instead of painting it. */
    var isEraser: Boolean = false
}
