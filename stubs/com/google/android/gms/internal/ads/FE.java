// Stand-in for an obfuscated AdMob helper (play-services-ads is not served): q() starts a StringBuilder with
// three parts, r() logs a value with a prefix under a tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class FE {
    private FE() {}

    public static StringBuilder q(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void r(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }
}
