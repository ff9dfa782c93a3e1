// Stand-in for Firebase Measurement's component holder (firebase-analytics is not served): getLogger() is
// its logger.
package app.calendar;

public class g0_2 {
    private final S_2 logger = new S_2();

    public S_2 getLogger() {
        return logger;
    }
}
