// Stand-in for androidx.core's HandlerCompat.createAsync (API 28 path) under an obfuscated name.
package G;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
