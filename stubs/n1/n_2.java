// Stand-in for Glide's resource-id ModelLoader under an obfuscated name: loads resource ids of the
// context's resources.
package n1;

import android.content.Context;

public class n_2 implements r_2 {
    public final Context context;
    public final int mode;

    public n_2(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
