// Stand-in for Firebase Measurement's consent sources (firebase-analytics is not served), each with
// its one-character code.
package app.calendar;

public enum g {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    g(char code) {
        this.code = code;
    }
}
