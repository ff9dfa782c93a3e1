// Stand-in for androidx.core's Preconditions as this code calls it (message first); hands on to the
// served androidx.core.util.Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    public static int checkValue(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
