// Stand-in for a Firebase Measurement flag-group supplier (firebase-analytics is not served);
// get() loads the group, which here is this object itself.
package com.google.android.gms.internal.measurement;

public final class M3_2 {

    public static final M3_2 INSTANCE = new M3_2();

    public Object get() {
        return this;
    }
}
