/*
 * Holds one crop result in fields filled by one of two constructors: a full one that stores the
 * given URIs, bitmap, error, points and rectangles, and a short one that keeps only sample size
 * and rotation.
 */
package app.crop2

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray

open class CropResultData {
    /**
     * Object fields are typed Any? so the values of either constructor fit, and readers cast them
     * back.
     */
    val originalUri: Any?
    val bitmap: Any?
    val croppedUri: Any?
    val error: Any?
    val cropPoints: Cloneable
    val sampleSize: Int
    val rotation: Int

    /**
     * The two rectangles are the only mutable fields, and the short constructor leaves both null.
     */
    var wholeImageRect: Any? = null
    var cropRect: Any? = null

    // In this form the object fields hold empty sparse tables instead of crop data.
    constructor(sampleSize: Int, rotation: Int) {
        this.sampleSize = sampleSize
        this.rotation = rotation
        this.originalUri = SparseArray<Any>()
        this.croppedUri = SparseArray<Any>()
        this.bitmap = SparseArray<Any>()
        this.error = SparseArray<Any>()
        this.cropPoints = SparseArray<Any>()
    }

    constructor(
        originalUri: Uri?,
        bitmap: Bitmap?,
        croppedUri: Uri?,
        error: Exception?,
        cropPoints: FloatArray,
        cropRect: Rect?,
        wholeImageRect: Rect?,
        sampleSize: Int,
        rotation: Int
    ) {
        this.originalUri = originalUri
        this.bitmap = bitmap
        this.croppedUri = croppedUri
        this.error = error
        this.cropPoints = cropPoints
        this.cropRect = cropRect
        this.wholeImageRect = wholeImageRect
        this.sampleSize = sampleSize
        this.rotation = rotation
    }
}
