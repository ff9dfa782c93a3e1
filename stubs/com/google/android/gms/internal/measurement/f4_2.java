// Stand-in for a Firebase Measurement flag-group supplier (firebase-analytics is not served);
// get() loads the group, which here is this object itself.
package com.google.android.gms.internal.measurement;

public final class f4_2 {

    public static final f4_2 INSTANCE = new f4_2();

    public Object get() {
        return this;
    }
}
