/*
 * Holds a named attribute with a timestamp, a source and a value stored as a Long, Double or
 * String, and writes it to a Parcel. The full constructor takes every field. The convenience
 * constructors accept a plain Object and sort it into the matching field under type 2. getValue
 * reads the fields back in a fixed order, and writeToParcel emits only the numeric fields that are
 * set.
 */
package app.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelio.ParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class UserAttribute extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new android.support.v4.media.session.b_2(6);

    public final Double doubleValue;
    public final String stringValue;
    public final String name;
    public final String source;
    public final long timestamp;
    public final int type;
    public final Long value;

    /**
     * For type 1 the float argument becomes doubleValue and the double argument is ignored, e.g.
     * 1.5f gives 1.5; any other type keeps the double and ignores the float.
     */
    public UserAttribute(int type, String name, long timestamp, Long value, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.source = source;
    }

    /**
     * Always sets type 2; the value goes into exactly one of value, doubleValue or stringValue, or
     * none when value is null.
     */
    public UserAttribute(long timestamp, Object value, String name, String source) {
        // A null or empty name throws IllegalArgumentException before any field is set.
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.source = source;
        if (value == null) {
            this.value = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        // Matching uses the exact wrapper type, so an Integer such as 5, or a Float, is rejected;
        // callers must box values as Long or Double.
        if (value instanceof Long) {
            this.value = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.value = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.value = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * record.value must likewise be null, a Long, a String or a Double.
     */
    public UserAttribute(AttributeRecord record) {
        this(record.timestamp, record.value, record.name, record.origin);
    }

    /**
     * Returns the first non-null of value, doubleValue and stringValue, so when the full
     * constructor set several, the Long wins.
     */
    public final Object getValue() {
        Long value = this.value;
        if (value != null) {
            return value;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start marks the object header and is passed to finishObject to close the object.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.type);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(this.timestamp);
        Long longValue = this.value;
        // A null Long or Double is left out rather than written as a marker, while ids 6 and 7
        // always go through writeString; id 5 is not written.
        if (longValue != null) {
            ParcelWriter.writeHeader(dest, 4, 8);
            dest.writeLong(longValue.longValue());
        }
        ParcelWriter.writeString(dest, 6, this.stringValue);
        ParcelWriter.writeString(dest, 7, this.source);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            ParcelWriter.writeHeader(dest, 8, 8);
            dest.writeDouble(doubleValue.doubleValue());
        }
        ParcelWriter.finishObject(dest, start);
    }
}
