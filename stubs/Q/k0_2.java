// Stand-in for one API level's WindowInsetsCompat builder under an obfuscated name; the served
// builder picks its API level itself.
package Q;

import androidx.core.view.WindowInsetsCompat;

public class k0_2 extends l0_2 {
    public k0_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
