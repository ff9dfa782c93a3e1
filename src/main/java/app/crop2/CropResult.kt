/*
 * Wraps the data of CropResultData so a crop result can cross a Parcel; every field is written
 * except the bitmap, and the companion CREATOR rebuilds instances from a parcel.
 */
package app.crop2

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class CropResult(
    originalUri: Uri?,
    croppedImage: Bitmap?,
    croppedImageUri: Uri?,
    error: Exception?,
    cropPoints: FloatArray,
    cropRect: Rect?,
    wholeImageRect: Rect?,
    sampleSize: Int,
    rotation: Int
) : CropResultData(
    originalUri,
    croppedImage,
    croppedImageUri,
    error,
    cropPoints,
    cropRect,
    wholeImageRect,
    sampleSize,
    rotation
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are stored as Any? and cast back to concrete types here; CropResult only uses the
     * full constructor, so the casts match the stored values. Any reader of the parcel must take
     * the values in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.originalUri as Uri?, flags)
        dest.writeParcelable(this.croppedUri as Uri?, flags)
        dest.writeSerializable(this.error as Exception?)
        dest.writeFloatArray(this.cropPoints as FloatArray)
        dest.writeParcelable(this.cropRect as Rect?, flags)
        dest.writeParcelable(this.wholeImageRect as Rect?, flags)
        dest.writeInt(this.sampleSize)
        dest.writeInt(this.rotation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropResult> = ParcelCreatorFactory(7)
    }
}
