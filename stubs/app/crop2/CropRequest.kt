// Stand-in for the CanHub cropper's image-loading job (BitmapLoadingWorkerJob, internal to the
// library), under the name the code uses: the image to load, the size wanted, and where the
// outcome goes.
package app.crop2

import android.content.Context
import android.net.Uri

interface CropRequest {
    val uri: Uri
    val context: Context
    val width: Int
    val height: Int

    fun deliverResult(outcome: CropOutcome)
}
