// Stand-in for AdMob's debug logger (play-services-ads is not served).
package adutil;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
