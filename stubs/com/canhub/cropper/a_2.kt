// Stand-in for the CanHub cropper's BitmapUtils under its obfuscated name (its helpers are internal
// to the library), with the library's member names: decodeSampledBitmap = decode a uri's image
// sampled down to about width x height, orientateBitmapByExif = turn a bitmap upright by the
// image's EXIF orientation.
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

object a_2 {
    class Sampled(val bitmap: Bitmap?, val sampleSize: Int)

    class Rotated(
        val bitmap: Bitmap?,
        val degreesRotated: Int,
        val flipHorizontally: Boolean,
        val flipVertically: Boolean,
    )

    fun decodeSampledBitmap(context: Context, uri: Uri, width: Int, height: Int): Sampled {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (width > 0 && height > 0 &&
            (bounds.outWidth / (sample * 2) >= width || bounds.outHeight / (sample * 2) >= height)
        ) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        /**
         * A uri that does not decode gives a null bitmap here, while the library's own
         * decodeSampledBitmap throws instead of returning one.
         */
        val bitmap = context.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, options)
        }
        return Sampled(bitmap, sample)
    }

    fun orientateBitmapByExif(bitmap: Bitmap?, context: Context, uri: Uri): Rotated {
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
        val flipH = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
            orientation == ExifInterface.ORIENTATION_TRANSPOSE
        val flipV = orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
            orientation == ExifInterface.ORIENTATION_TRANSVERSE
        if (bitmap == null || (degrees == 0 && !flipH && !flipV)) {
            return Rotated(bitmap, degrees, flipH, flipV)
        }
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        matrix.postScale(if (flipH) -1f else 1f, if (flipV) -1f else 1f)
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return Rotated(upright, degrees, flipH, flipV)
    }
}
