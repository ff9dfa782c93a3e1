// Stand-in for androidx.core's WindowInsetsCompat builder under an obfuscated name (g = set the
// system-window insets, b = build); hands on to the served WindowInsetsCompat.Builder.
package Q;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class l0_2 {

    private final WindowInsetsCompat.Builder builder;

    public l0_2(w0_2 insets) {
        builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    public void g(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public w0_2 b() {
        return new w0_2(builder.build());
    }
}
