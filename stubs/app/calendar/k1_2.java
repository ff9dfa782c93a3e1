// Stand-in for Firebase Measurement's session tracker (firebase-analytics is not served): the stored
// session values (prefs), a logger, the event sink and the service root. Values live in memory;
// events and properties go to the log.
package app.calendar;

import android.os.Bundle;
import android.util.Log;

public class k1_2 {

    private static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    public Object service = new m0_2();
    private final Prefs prefs = new Prefs();
    private final Logger logger = new Logger();
    private final Events events = new Events();

    /** Checks the caller runs on the measurement worker; no worker thread exists here. */
    public void checkOnWorkerThread() {
    }

    /** Checks the tracker is initialized. */
    public void checkInitialized() {
    }

    public Prefs prefs() {
        return prefs;
    }

    public Logger logger() {
        return logger;
    }

    public Events events() {
        return events;
    }

    public static final class Prefs {
        public final BooleanPref sessionPending = new BooleanPref();
        public final LongPref lastActivityTime = new LongPref();
        public final LongPref sessionId = new LongPref();
        public final StringPref ffr = new StringPref();

        /** Whether the session timed out at the given time. */
        public boolean hasSessionTimedOut(long timestamp) {
            return timestamp - lastActivityTime.value > SESSION_TIMEOUT_MS;
        }
    }

    public static final class BooleanPref {
        private boolean value;

        public void set(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }
    }

    public static final class LongPref {
        long value;

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        String value;

        public String get() {
            return value;
        }
    }

    public static final class Logger {
        public final Level verbose = new Level();
    }

    public static final class Level {
        public void log(long value, String message) {
            Log.v("FA", message + ": " + value);
        }

        public void log(String message) {
            Log.v("FA", message);
        }
    }

    public static final class Events {
        public void setUserProperty(long timestamp, long value, String origin, String name) {
            Log.v("FA", "property " + origin + "." + name + "=" + value + " @" + timestamp);
        }

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            Log.v("FA", "event " + origin + "." + name + " " + params + " @" + timestamp);
        }
    }
}
