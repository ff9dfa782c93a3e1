// Stand-in for a Firebase Measurement remote call (firebase-analytics is not served): with no
// measurement service bound there is nothing to fetch, so it hands back the given parameters and
// wakes the waiting thread.
package tasks;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.calendar.AppMetadata;
import app.calendar.ServiceClient;

public class RemoteCall implements Runnable {

    private final AtomicReference result;
    private final Bundle bundle;

    public RemoteCall(ServiceClient client, AtomicReference result, AppMetadata metadata, Bundle bundle, int kind, boolean flag) {
        this.result = result;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                result.set(bundle == null ? null : new Bundle(bundle));
            } finally {
                result.notifyAll();
            }
        }
    }
}
