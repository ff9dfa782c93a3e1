// Stand-in for a group of Firebase Measurement flags (firebase-analytics is not served); each
// flag answers its default.
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final FlagValue a = new FlagValue(Boolean.FALSE);
}
