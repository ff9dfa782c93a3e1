// Stand-in for datatransport's Logging (Firebase transport, not served): tagged log lines.
package gmsutil;

import android.util.Log;

public final class TransportLogging {
    private TransportLogging() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    public static void debug(Object value, String tag, String format) {
        Log.d("TRuntime." + tag, String.format(format, value));
    }
}
