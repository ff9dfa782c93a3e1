// Stand-in for ViewCompat.onApplyWindowInsets under an obfuscated name: the view applies the insets.
package Q;

import android.view.View;
import android.view.WindowInsets;

public final class J_2 {
    private J_2() {
    }

    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
