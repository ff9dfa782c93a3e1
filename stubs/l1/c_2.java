// Stand-in for a Glide disk-cache factory under an obfuscated name.
package l1;

import android.content.Context;

public class c_2 {
    public final Context context;
    public final int kind;

    public c_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
