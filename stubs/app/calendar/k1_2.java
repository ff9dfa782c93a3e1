// Stand-in for Firebase Measurement's session tracker (firebase-analytics is not served): the stored
// session values (p), a logger (g), the event sink (s) and the service root (a). Values live in
// memory; events and properties go to the log.
package app.calendar;

import android.os.Bundle;
import android.util.Log;

public class k1_2 {

    private static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    public Object a = new m0_2();
    private final Prefs prefs = new Prefs();
    private final Logger logger = new Logger();
    private final Events events = new Events();

    /** Checks the caller runs on the measurement worker; no worker thread exists here. */
    public void r() {
    }

    /** Checks the tracker is initialized. */
    public void y() {
    }

    public Prefs p() {
        return prefs;
    }

    public Logger g() {
        return logger;
    }

    public Events s() {
        return events;
    }

    public static final class Prefs {
        public final BooleanPref D = new BooleanPref();
        public final LongPref H = new LongPref();
        public final LongPref I = new LongPref();
        public final StringPref O = new StringPref();

        /** Whether the session timed out at the given time. */
        public boolean w(long timestamp) {
            return timestamp - H.value > SESSION_TIMEOUT_MS;
        }
    }

    public static final class BooleanPref {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class LongPref {
        long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        String value;

        public String m() {
            return value;
        }
    }

    public static final class Logger {
        public final Level E = new Level();
    }

    public static final class Level {
        public void e(long value, String message) {
            Log.v("FA", message + ": " + value);
        }

        public void g(String message) {
            Log.v("FA", message);
        }
    }

    public static final class Events {
        public void z(long timestamp, long value, String origin, String name) {
            Log.v("FA", "property " + origin + "." + name + "=" + value + " @" + timestamp);
        }

        public void y(long timestamp, Bundle params, String origin, String name) {
            Log.v("FA", "event " + origin + "." + name + " " + params + " @" + timestamp);
        }
    }
}
