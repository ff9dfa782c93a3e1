// Stand-in for Firebase Analytics' event logger (firebase-analytics is not served): events are
// written to the log, nothing is sent.
package app.calendar;

import android.os.Bundle;
import android.util.Log;

import framework.ServiceComponent;

public class AnalyticsClient extends ServiceComponent {

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        Log.d("Analytics", origin + " " + name + " " + params + " @" + timestamp);
    }
}
