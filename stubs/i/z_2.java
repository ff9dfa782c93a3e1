// Stand-in for appcompat's AppCompatDelegateImpl fields under obfuscated names, as the status-guard
// insets code reads them.
package i;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class z_2 {
    public View actionModeView;
    public Rect tempRect1;
    public Rect tempRect2;
    public ViewGroup subDecor;
    public Context context;
    public View statusGuard;
    public boolean overlayActionMode;
}
