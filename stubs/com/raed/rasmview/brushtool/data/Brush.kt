// Stand-in for com.raed.rasmview.brushtool.data.Brush (RasmView drawing library, not served):
// the brush presets the draw panel picks by ordinal (DrawFragment.changeBrush).
package com.raed.rasmview.brushtool.data

enum class Brush {
    Pencil, Pen, Calligraphy, AirBrush, Marker, HardEraser, SoftEraser
}
