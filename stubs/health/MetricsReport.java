// Stand-in for datatransport's ClientMetrics (Firebase transport, not served): the dropped-event
// counts read from the event store.
package health;

import java.util.Collections;
import java.util.List;

public class MetricsReport {
    /** The report with no dropped events. */
    public static final MetricsReport defaultCount = new MetricsReport(Collections.emptyList());

    public final List<Object> entries;

    public MetricsReport(List<Object> entries) {
        this.entries = entries;
    }
}
