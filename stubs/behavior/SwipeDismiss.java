// Stand-in for SwipeDismissBehavior's obfuscated members as the merged code reads them:
// r = canSwipeDismissView, d = the swipe direction; a SwipeDismissBehavior otherwise (served).
package behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismiss<V extends View> extends SwipeDismissBehavior<V> {

    public int d = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = direction;
    }

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }
}
