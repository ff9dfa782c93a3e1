// Stand-in for androidx.core's OnApplyWindowInsetsListener under an obfuscated name.
package Q;

import android.view.View;

public interface v_2 {
    w0_2 c(View view, w0_2 insets);
}
