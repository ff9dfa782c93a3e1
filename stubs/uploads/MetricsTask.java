// Stand-in for datatransport's metrics upload step (Firebase transport, not served): the event store
// it clears after an upload.
package uploads;

public class MetricsTask {
    public final Object store;

    public MetricsTask(Object store) {
        this.store = store;
    }
}
