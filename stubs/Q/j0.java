// Stand-in for one API level's WindowInsetsCompat builder under an obfuscated name; the served
// builder picks its API level itself.
package Q;

import androidx.core.view.WindowInsetsCompat;

public class j0 extends l0_2 {
    public j0(WindowInsetsCompat insets) {
        super(insets);
    }
}
