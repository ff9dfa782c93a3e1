// Stand-in for a Firebase Measurement remote call (firebase-analytics is not served): with no
// measurement service bound there is nothing to fetch, so it hands back the given parameters and
// wakes the waiting thread.
package tasks;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.calendar.AppMetadata;
import app.calendar.ServiceClient;

public class RemoteCall implements Runnable {

    private final ServiceClient client;
    private final AtomicReference result;
    private final AppMetadata metadata;
    private final Bundle bundle;
    private final int kind;
    private final boolean flag;

    public RemoteCall(ServiceClient client, AtomicReference result, AppMetadata metadata, Bundle bundle, int kind, boolean flag) {
        this.client = client;
        this.result = result;
        this.metadata = metadata;
        this.bundle = bundle;
        this.kind = kind;
        this.flag = flag;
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
