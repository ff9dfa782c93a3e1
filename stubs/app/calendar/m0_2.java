// Stand-in for Firebase Measurement's service root (firebase-analytics is not served): isEnabled() = whether
// measurement is enabled (it is not: no analytics backend), sessions().restart() = start over the
// session work, getInstance(...) = the service root, checkCreated(x) = check a component exists,
// logger = its logger.
package app.calendar;

public class m0_2 {

    private final Sessions sessions = new Sessions();

    /** The service's logger. */
    public final S_2 logger = new S_2();

    /** The service root for the context (one per process). */
    public static synchronized m0_2 getInstance(android.content.Context context, Object options, Object id) {
        if (instance == null) instance = new m0_2();
        return instance;
    }

    private static m0_2 instance;

    /** Checks that a component was created. */
    public static void checkCreated(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public boolean isEnabled() {
        return false;
    }

    public Sessions sessions() {
        return sessions;
    }

    public static final class Sessions {
        public int restarts;

        public void restart() {
            restarts++;
        }
    }
}
