// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private in core): follows
// the activity being recreated and, once it is destroyed without having started again, asks the
// ActivityThread to stop it (the stop a relaunch below API 28 leaves out).
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public LifecycleCallbacks(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {}

    @Override
    public void onActivityPaused(Activity a) {
        // Here the token only has to be non-null, while androidx also requires it to equal the
        // paused activity's mToken. androidx also leaves the stop unqueued when reading the thread
        // or posting throws, but this stub marks it queued first.
        if (destroyed && !stopQueued && !started && a.hashCode() == recreatingHashCode) {
            final Object token = currentlyRecreatingToken;
            if (token == null) {
                return;
            }
            stopQueued = true;
            currentlyRecreatingToken = null;
            try {
                final Object thread = RecreateCompat.mainThreadField.get(a);
                RecreateCompat.mainHandler.postAtFrontOfQueue(() -> {
                    try {
                        if (RecreateCompat.stopMethod != null) {
                            RecreateCompat.stopMethod.invoke(thread, token, false, "AppCompat recreation");
                        } else if (RecreateCompat.legacyStopMethod != null) {
                            RecreateCompat.legacyStopMethod.invoke(thread, token, false);
                        }
                    } catch (Throwable ignored) {
                    }
                });
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onActivityStopped(Activity a) {}

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }
}
