// Stand-in for appcompat's AppCompatDelegateImpl fields under obfuscated names, as the status-guard
// insets code reads them: M_3 = action mode view, u0/v0 = temp rects, S = sub-decor, B = context,
// U = status guard view, Z = overlay action mode flag.
package i;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class z_2 {
    public View M_3;
    public Rect u0;
    public Rect v0;
    public ViewGroup S;
    public Context B;
    public View U;
    public boolean Z;
}
