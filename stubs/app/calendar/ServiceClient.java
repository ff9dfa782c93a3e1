// Stand-in for Firebase Measurement's service client (firebase-analytics is not served): builds the
// app metadata and runs queued remote calls on a worker thread.
package app.calendar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceClient {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public final ServiceImpl service;

    public ServiceClient(ServiceImpl service) {
        this.service = service;
    }

    public AppMetadata createMetadata(boolean includeAds) {
        return new AppMetadata(includeAds);
    }

    public void enqueue(Runnable call) {
        WORKER.execute(call);
    }
}
