/*
 * Wires token refresh into the app lifecycle. It builds a TokenRefresher for the given instance
 * and executors, registers BackgroundMonitor on the application, then adds a RefreshListener
 * holding this registrar, the refresher and a new throttler.
 */
package firebase.appcheck.internal;

import common.Checks;

import lifecycle.BackgroundMonitor;
import lifecycle.RefreshListener;

import timing.Throttler;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class LifecycleRegistrar {
    public final TokenRefresher listener;
    public volatile int state;

    public LifecycleRegistrar(
            Context context,
            FirebaseAppCheckImpl firebaseAppCheckImpl,
            Executor liteExecutor,
            ScheduledExecutorService scheduledExecutorService) {

        Checks.requireNonNull(context);
        Checks.requireNonNull(firebaseAppCheckImpl);

        TokenRefresher listener =
                new TokenRefresher(
                        firebaseAppCheckImpl,
                        liteExecutor,
                        scheduledExecutorService);


        // This throttler belongs to the listener alone and is separate from the one
        // FirebaseAppCheckImpl creates.
        Throttler refreshThrottler = new Throttler(10);

        this.listener = listener;

        // Register with Application lifecycle
        Application application = (Application) context.getApplicationContext();
        // The application context was cast to Application just above, so any other context type
        // throws ClassCastException before this registration.
        BackgroundMonitor.register(application);

        // Register listener
        BackgroundMonitor.INSTANCE.addListener(new RefreshListener(this, listener, refreshThrottler));
    }

}
