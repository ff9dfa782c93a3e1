// Stand-in for AdMob's error logger (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class kB {
    private kB() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
