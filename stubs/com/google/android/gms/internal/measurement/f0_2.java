// Stand-in for Firebase Measurement's SDK wrapper (firebase-analytics is not served): e = the
// registered listeners, a = the log tag, i = the bound service (none here), f = queue work.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f0_2 {

    public final List<Object> e = new ArrayList<>();
    public final String a = "FA";
    public Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void f(Runnable work) {
        worker.execute(work);
    }

    public interface Service {
        void registerOnMeasurementEventListener(d0_2 listener);
    }
}
