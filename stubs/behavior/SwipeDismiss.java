// Stand-in for SwipeDismissBehavior's package-private swipe direction, which the code reads; a
// SwipeDismissBehavior otherwise (served).
package behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismiss<V extends View> extends SwipeDismissBehavior<V> {

    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
