// Stand-in for datatransport's cursor-reading lambdas (Firebase transport, not served). Kind 3 reads
// the dropped-event rows (log_source, reason, events_dropped_count): the counts per log source go to
// the map, each row to the builder, and the result is the metrics report.
package mappers;

import android.database.Cursor;

import health.MetricsReport;
import records.RecordBuilder;

import java.util.Map;

public class CursorReader {
    private final int kind;
    private final Object store;
    private final Map<String, Integer> counts;
    private final RecordBuilder builder;

    public CursorReader(int kind, Object store, Map<String, Integer> counts, RecordBuilder builder) {
        this.kind = kind;
        this.store = store;
        this.counts = counts;
        this.builder = builder;
    }

    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reason = cursor.getInt(1);
            int count = cursor.getInt(2);
            Integer old = counts.get(source);
            counts.put(source, (old == null ? 0 : old) + count);
            builder.entries.add(new Object[] {source, reason, count});
        }
        return new MetricsReport(builder.entries);
    }
}
