// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState (private there): a panel's menu and feature id.
package window;

import androidx.appcompat.view.menu.MenuBuilder;

public class PanelState {
    public final int featureId;
    public MenuBuilder menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
