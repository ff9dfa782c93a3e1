// Stand-in for Firebase Measurement's SDK wrapper (firebase-analytics is not served): the registered
// listeners, the log tag, the bound service (none here), and queue(work) for the worker.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f0_2 {

    public final List<Object> listeners = new ArrayList<>();
    public final String logTag = "FA";
    public Service service;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void queue(Runnable work) {
        worker.execute(work);
    }

    public interface Service {
        void registerOnMeasurementEventListener(d0_2 listener);
    }
}
