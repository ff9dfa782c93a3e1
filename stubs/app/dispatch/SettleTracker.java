// Stand-in for material's SideSheetBehavior.StateSettlingTracker (material 1.2.1 has no side sheet): keeps
// posting DispatchRunnable(0) on the sheet view until the settle reaches targetState.
package app.dispatch;

import android.view.View;

public class SettleTracker {
    public boolean isPosted;
    public Object behavior;
    public int targetState;
    public View view;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!isPosted && view != null) {
            isPosted = true;
            view.postOnAnimation(new DispatchRunnable(0, this));
        }
    }
}
