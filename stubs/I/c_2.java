// Stand-in for androidx.core's Insets.of under an obfuscated name; hands on to the served class.
package I;

import androidx.core.graphics.Insets;

public final class c_2 {
    private c_2() {
    }

    public static Insets b(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
