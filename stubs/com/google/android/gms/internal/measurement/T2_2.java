// Stand-in for a group of Firebase Measurement flags (firebase-analytics is not served); each
// flag answers its default.
package com.google.android.gms.internal.measurement;

public final class T2_2 {
    public static final FlagValue Z = new FlagValue(Long.valueOf(0L));
    public static final FlagValue E = new FlagValue("");
}
