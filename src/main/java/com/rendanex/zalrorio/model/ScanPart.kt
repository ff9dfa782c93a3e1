/*
 * A parcelable scan entry with a URI and a selection flag; an empty URI marks a new part.
 */
package com.rendanex.zalrorio.model

import android.os.Parcel
import android.os.Parcelable

class ScanPart(var uri: String, var isSelect: Boolean = false) : Parcelable {
    fun isNewPart(): Boolean {
        return uri.isEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the uri, then the flag as 1 or 0; createFromParcel reads them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        dest.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<ScanPart?> {
        override fun createFromParcel(source: Parcel): ScanPart {
            // A null string read back becomes empty, so that part then counts as new.
            return ScanPart(source.readString() ?: "", source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ScanPart?> {
            return arrayOfNulls<ScanPart?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPart?> = Creator()
    }
}
