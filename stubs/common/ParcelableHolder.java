// Stand-in for play-services binder plumbing (obfuscated): a request object written into a parcel.
package common;

import android.os.Parcel;

public interface ParcelableHolder {
    void writeToParcel(Parcel parcel, int flags);
}
