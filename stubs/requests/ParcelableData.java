// Stand-in for a play-services request parcelable (obfuscated).
package requests;

import android.os.Parcel;

public interface ParcelableData {
    void writeToParcel(Parcel parcel, int flags);
}
