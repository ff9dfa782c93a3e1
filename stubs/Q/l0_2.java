// Stand-in for androidx.core's WindowInsetsCompat builder under an obfuscated name; hands on to the
// served WindowInsetsCompat.Builder.
package Q;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class l0_2 {

    private final WindowInsetsCompat.Builder builder;

    public l0_2(WindowInsetsCompat insets) {
        builder = new WindowInsetsCompat.Builder(insets);
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
