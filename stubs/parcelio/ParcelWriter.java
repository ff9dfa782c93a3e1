// Stand-in for Play services' SafeParcelWriter as this code calls it; hands on to the served
// SafeParcelWriter, and writes a field header (id, size) itself since that one is private there.
package parcelio;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; id is the object header id (20293), the one SafeParcelWriter uses. */
    public static int beginObject(Parcel dest, int id) {
        return SafeParcelWriter.beginObjectHeader(dest);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel dest, int id, String value) {
        SafeParcelWriter.writeString(dest, id, value, false);
    }

    public static void finishObject(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
