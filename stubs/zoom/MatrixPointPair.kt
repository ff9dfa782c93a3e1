// Stand-in for the RasmView library's zoom state (RasmView, not served), under the name the code
// uses: the view matrix being zoomed and the pivot of the pinch.
package zoom

import android.graphics.Matrix
import android.graphics.PointF

class MatrixPointPair(val matrix: Matrix, val pivot: PointF)
