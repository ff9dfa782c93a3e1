// Stand-in for Firebase Measurement's log level table (firebase-analytics is not served): the level
// (1 = verbose, 2 = error, 3 = warning, 4 = debug, 5 = info) of each log kind, by its ordinal.
package app.calendar;

public final class i0_2 {
    public static final int[] LEVELS = {1, 2, 3, 4, 5};

    private i0_2() {
    }
}
