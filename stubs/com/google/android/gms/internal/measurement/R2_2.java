// Stand-in for a Firebase Measurement flag-group supplier (firebase-analytics is not served);
// get() loads the group, which here is this object itself.
package com.google.android.gms.internal.measurement;

public final class R2_2 {

    public static final R2_2 INSTANCE = new R2_2();

    public Object get() {
        return this;
    }
}
