/*
 * Rebuilds a CropResult from a Parcel for the Parcelable machinery. The reads must keep the exact
 * order and types of the matching write, or every later field is misread.
 */
package parcel

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.crop2.CropResult

/**
 * Parcelable creator picked by kind. Kind 7 reads a CropResult in the order CropResult.writeToParcel
 * writes it (no bitmap).
 */
class ParcelCreatorFactory<T>(val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T {
        val loader = CropResult::class.java.classLoader
        // Reads, in order: two Uris around the absent bitmap, the error, the crop points, two
        // Rects, then two ints. A null point array throws here.
        return CropResult(
            source.readParcelable<Uri>(loader),
            null,
            source.readParcelable<Uri>(loader),
            source.readSerializable() as Exception?,
            source.createFloatArray()!!,
            source.readParcelable<Rect>(loader),
            source.readParcelable<Rect>(loader),
            source.readInt(),
            source.readInt()
        ) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> {
        // The elements are typed as CropResult so the array can hold results; the cast to Array<T>
        // is unchecked.
        return arrayOfNulls<CropResult>(size) as Array<T>
    }
}
