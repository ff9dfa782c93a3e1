// Stand-in for appcompat's CascadingMenuPopup hover runnable (anonymous there): closes the next submenu
// that is open, then opens the hovered item's submenu.
package runner;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.f_2;

public class DeferredAction implements Runnable {
    private final Object owner;
    private final f_2 next;
    private final MenuItem item;
    private final MenuBuilder menu;
    private final int flags;
    private final boolean closeImmediately;

    public DeferredAction(Object owner, f_2 next, MenuItem item, MenuBuilder menu, int flags, boolean closeImmediately) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
        this.closeImmediately = closeImmediately;
    }

    @Override
    public void run() {
        if (next != null && next.menu != null) {
            next.menu.close(closeImmediately);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, flags);
        }
    }
}
