// Stand-in for androidx.core's WindowInsetsCompat under obfuscated names (a/b/c/d = bottom/left/
// right/top system-window insets, f = the platform insets, g = wrap); hands on to the served class.
package Q;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class w0_2 {

    public final WindowInsetsCompat insets;

    /** The insets' implementation state: m() = whether they were consumed. */
    public final Impl a = new Impl();

    public w0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public class Impl {
        public boolean m() {
            return insets.isConsumed();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w0_2 && insets.equals(((w0_2) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    public static w0_2 g(View view, WindowInsets insets) {
        return new w0_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsets f() {
        return insets.toWindowInsets();
    }
}
