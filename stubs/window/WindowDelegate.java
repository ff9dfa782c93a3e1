// Stand-in for appcompat's AppCompatDelegateImpl panel handling (private there): the window's panels and
// closing one of them, which reports the close to the window callback.
package window;

import android.view.Menu;
import android.view.Window;

public class WindowDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean isDestroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !isDestroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        // The panel's views and open state are left alone here; appcompat also closes the panel
        // and calls back only if it was open.
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
    }
}
