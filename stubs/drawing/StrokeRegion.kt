// Stand-in for the RasmView brush tool's stroke state (RasmView, not served), under the name the
// code uses: the brush that stamps the stroke, the region changed since the last redraw (dirty) and
// the region the whole stroke covers (bounds).
package drawing

import android.graphics.Rect

class StrokeRegion(var brush: Any?) {
    val dirty = Rect()
    val bounds = Rect()
}
