// Stand-in for ViewCompat.getRootWindowInsets under an obfuscated name; hands on to the served class.
package Q;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class M_2 {
    private M_2() {
    }

    public static w0_2 getRootWindowInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new w0_2(insets);
    }
}
