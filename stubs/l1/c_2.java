// Stand-in for a Glide disk-cache factory under an obfuscated name: the app's internal cache dir.
package l1;

import android.content.Context;

import java.io.File;

public class c_2 {
    public final Context context;
    public final int kind;

    public c_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File cacheDirectory() {
        return new File(context.getCacheDir(), "image_manager_disk_cache");
    }
}
