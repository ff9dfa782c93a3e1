// Stand-in for Firebase Measurement's consent status enum (firebase-analytics is not served).
package app.calendar;

public enum B0_2 {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
