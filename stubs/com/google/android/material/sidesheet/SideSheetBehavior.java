// Stand-in for material's SideSheetBehavior (not in material 1.2.1), with the members the code uses: the
// drag helper, the current state and setStateInternal.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewDragHelper viewDragHelper;
    public int state;

    /**
     * This only stores the state; material's also notifies the registered callbacks of the change.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
