// Stand-in for Firebase Measurement's flag context holder (firebase-analytics is not served): the
// context flags are read in; null until a measurement service sets it, so flags give defaults.
package app.calendar;

public final class FlagEnvironment {
    public static volatile Object current;
}
