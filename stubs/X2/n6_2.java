// Stand-in for Firebase Measurement's event logging job (firebase-analytics is not served): logs the
// event locally (there is no analytics backend).
package X2;

import android.os.Bundle;
import android.util.Log;

public class n6_2 implements Runnable {
    private final Object owner;
    private final String eventName;
    private final String param;
    private final Bundle bundle;

    public n6_2(Object owner, String eventName, String param, Bundle bundle) {
        this.owner = owner;
        this.eventName = eventName;
        this.param = param;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Log.d("FA", "event " + eventName + " (" + param + "): " + bundle);
    }
}
