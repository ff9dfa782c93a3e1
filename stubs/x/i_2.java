// Stand-in for the enum switch helper of the shrunk code: toOrdinal(value) = the ordinal of an enum value
// stored as ordinal + 1.
package x;

public final class i_2 {
    private i_2() {
    }

    public static int toOrdinal(int value) {
        return value - 1;
    }
}
