// Stand-in for datatransport's SQLiteEventStore (Firebase transport, not served): the event store's
// database (tables events, log_event_dropped, global_log_event_state, transport_contexts), its clock
// and retention setting, and the dropped-event counter.
package eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import health.DropReason;
import mappers.CursorReader;

public class LocalEventDb {

    public interface Clock {
        long currentTime();
    }

    public static class Config {
        public long retentionMillis = 7L * 24 * 60 * 60 * 1000;
    }

    public final Clock clock = System::currentTimeMillis;
    public final Config config = new Config();
    private final SQLiteOpenHelper helper;

    public LocalEventDb(Context context) {
        helper = new SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY,"
                        + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
                // The events table has only four columns here, fewer than datatransport's, which
                // also stores the payload, uptime and attempt count.
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,"
                        + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL,"
                        + " PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (" + System.currentTimeMillis() + ")");
            }

            // The empty onUpgrade means this stub stays at version 1, while datatransport's store
            // migrates its schema across versions.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }

    /** Adds count to the dropped events of the log source for the reason. */
    public void recordDropped(int count, DropReason reason, String logSource) {
        // Unlike datatransport, no transaction wraps the lookup and the update or insert.
        SQLiteDatabase db = openDatabase();
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        try (Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped"
                + " WHERE log_source = ? AND reason = ?", args)) {
            if (cursor.moveToFirst()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    /** Hands the cursor to the reader and closes it. */
    public static Object readCursor(Cursor cursor, CursorReader reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
