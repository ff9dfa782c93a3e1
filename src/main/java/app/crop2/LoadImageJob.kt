/*
 * Turns a CropRequest into one CropOutcome, built from the sampled decode and the EXIF-oriented
 * bitmap that a_2 produces, and hands it to the request through deliverResult.
 */
package app.crop2

import com.canhub.cropper.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Decodes and orients the requested image while the scope is active,
 * then hands the outcome (or the failure) to the request on the main thread.
 */
suspend fun loadImageJob(
    scope: CoroutineScope,
    req: CropRequest
) {
    val uri = req.uri

    try {
        // If the scope is no longer active before either step, the function returns without
        // delivering anything, so the request may receive no outcome.
        if (!scope.isActive) return

        val input = a_2.decodeSampledBitmap(req.context, uri, req.width, req.height)

        if (!scope.isActive) return

        val out = a_2.orientateBitmapByExif(input.bitmap, req.context, uri)

        val res = CropOutcome(
            sourceUri = uri,
            bitmap = out.bitmap,
            sampleSize = input.sampleSize,
            degreesRotated = out.degreesRotated,
            flipHorizontally = out.flipHorizontally,
            flipVertically = out.flipVertically,
            error = null
        )

        withContext(Dispatchers.Main) {
            req.deliverResult(res)
        }

    } catch (e: Exception) {
        // Any exception from decoding or orienting lands here, and the outcome then carries only
        // the URI and the error, with zero sample size and rotation.
        val res = CropOutcome(
            sourceUri = uri,
            bitmap = null,
            sampleSize = 0,
            degreesRotated = 0,
            flipHorizontally = false,
            flipVertically = false,
            error = e
        )

        withContext(Dispatchers.Main) {
            req.deliverResult(res)
        }
    }
}
