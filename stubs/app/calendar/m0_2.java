// Stand-in for Firebase Measurement's service root (firebase-analytics is not served): f() = whether
// measurement is enabled (it is not: no analytics backend), o().A() = start over the session work.
package app.calendar;

public class m0_2 {

    private final Sessions sessions = new Sessions();

    public boolean f() {
        return false;
    }

    public Sessions o() {
        return sessions;
    }

    public static final class Sessions {
        public int restarts;

        public void A() {
            restarts++;
        }
    }
}
