// Stand-in for appcompat's CascadingMenuPopup (obfuscated name): x = its handler, z = the shown menus in order.
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class g {
    public final Handler x = new Handler(Looper.getMainLooper());
    public final List<f_2> z = new ArrayList<>();
}
