// Stand-in for androidx.core's ActivityRecreator posted runnables: kind 1 hands the activity token to the
// lifecycle callbacks, kind 2 unregisters the callbacks from the application.
package app.post;

import android.app.Application;
import app.recreate.LifecycleCallbacks;

public class PostAction implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public PostAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((LifecycleCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) second);
        }
    }
}
