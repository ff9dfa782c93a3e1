// Stand-in for material's SideSheetBehavior (not in material 1.2.1), with the obfuscated members the code
// names: i = drag helper, h = current state, r(int) = set the state.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewDragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
