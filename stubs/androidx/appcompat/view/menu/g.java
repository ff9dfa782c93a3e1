// Stand-in for appcompat's CascadingMenuPopup (obfuscated name): its sub-menu hover handler and the shown menus in order.
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class g {
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final List<f_2> showingMenus = new ArrayList<>();
}
