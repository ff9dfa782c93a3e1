// Stand-in for AdMob's logger (play-services-ads is not served).
package adlog;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
