// Stand-in for a Firebase Measurement flag-group supplier (firebase-analytics is not served);
// get() loads the group, which here is this object itself.
package com.google.android.gms.internal.measurement;

public final class H3_2 {

    public static final H3_2 INSTANCE = new H3_2();

    public Object get() {
        return this;
    }
}
