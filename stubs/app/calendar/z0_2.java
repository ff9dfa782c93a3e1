// Stand-in for Firebase Measurement's consent settings (firebase-analytics is not served): fromCode
// reads a consent status from its one-character code.
package app.calendar;

public final class z0_2 {
    private z0_2() {
    }

    public static B0_2 fromCode(char code) {
        switch (code) {
            case '+':
                return B0_2.POLICY;
            case '0':
                return B0_2.DENIED;
            case '1':
                return B0_2.GRANTED;
            default:
                return B0_2.UNINITIALIZED;
        }
    }
}
