// Stand-in for the CanHub cropper's image-loading result (BitmapLoadingWorkerJob.Result, internal to
// the library), under the name the code uses.
package app.crop2

import android.graphics.Bitmap
import android.net.Uri

class CropOutcome(
    val sourceUri: Uri,
    val bitmap: Bitmap?,
    val sampleSize: Int,
    val degreesRotated: Int,
    val flipHorizontally: Boolean,
    val flipVertically: Boolean,
    val error: Exception?,
)
