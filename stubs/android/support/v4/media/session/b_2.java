// Stand-in for an obfuscated Parcelable.Creator shared by several parcel types; kind 6 reads a
// UserAttribute in the SafeParcel layout (served SafeParcelReader).
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.calendar.UserAttribute;

public final class b_2 implements Parcelable.Creator {

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int type = 0;
        String name = null;
        long timestamp = 0L;
        Long value = null;
        Float floatValue = null;
        String stringValue = null;
        String source = null;
        Double doubleValue = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: type = SafeParcelReader.readInt(in, header); break;
                case 2: name = SafeParcelReader.createString(in, header); break;
                case 3: timestamp = SafeParcelReader.readLong(in, header); break;
                case 4: value = SafeParcelReader.readLongObject(in, header); break;
                case 5: floatValue = SafeParcelReader.readFloatObject(in, header); break;
                case 6: stringValue = SafeParcelReader.createString(in, header); break;
                case 7: source = SafeParcelReader.createString(in, header); break;
                case 8: doubleValue = SafeParcelReader.readDoubleObject(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new UserAttribute(type, name, timestamp, value, floatValue, stringValue, source, doubleValue);
    }

    @Override
    public Object[] newArray(int size) {
        return new UserAttribute[size];
    }
}
