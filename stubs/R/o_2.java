// Stand-in for androidx.core's AccessibilityViewCommand under an obfuscated name, as the code
// calls it (perform on a view, no arguments).
package R;

import android.view.View;

public interface o_2 {
    boolean perform(View view);
}
