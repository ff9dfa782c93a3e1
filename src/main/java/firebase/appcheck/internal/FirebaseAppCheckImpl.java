/*
 * Sets up token handling for one app. After checking its inputs, it creates a per-app preference
 * store, registers lifecycle-driven refresh through LifecycleRegistrar, and starts a background
 * task that receives an AsyncResultSource. getToken chains a new MultiplexCallback onto that
 * source's result on the lite executor, so callers are served once that result completes.
 */
package firebase.appcheck.internal;

import appcheck.TokenProvider;

import auth.TokenResponse;

import app.zalrorio.internal.MultiplexCallback;

import common.Checks;

import core.App;

import app.tasks.DispatchRunnable;

import inject.ValueProvider;

import lazy.LazyHolder;

import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.AsyncResultSource;

import timing.Throttler;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAppCheckImpl implements TokenProvider {
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;
    public TokenResponse cachedResult;
    public final Throttler throttler;
    public final AsyncResultImpl tokenSource;
    public final ArrayList listeners;
    public final ArrayList tokenListeners;
    public final AppCheckStorage storage;
    public final LifecycleRegistrar lifecycleRegistrar;
    public final Executor liteExecutor;

    public FirebaseAppCheckImpl(App firebaseApp, ValueProvider firebaseAppCheckProviderFactoryProvider,
                                Executor blockingExecutor, Executor liteExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduledExecutorService) {

        Checks.requireNonNull(firebaseApp);
        Checks.requireNonNull(firebaseAppCheckProviderFactoryProvider);

        this.listeners = new ArrayList<>();
        this.tokenListeners = new ArrayList<>();

        // Storage initialization
        Object ref = AppCheckStorage.TAG;
        firebaseApp.checkState();
        String appName = firebaseApp.getStorageKey();

        AppCheckStorage storage = new AppCheckStorage();
        Context context = firebaseApp.context;
        Checks.requireNonNull(context);
        Checks.requireNonEmpty(appName);
        // The store name ends with the app's storage key, so each app gets its own preferences
        // file; type 0 makes StorageProvider return SharedPreferences.
        StorageProvider storageProvider =
                new StorageProvider(context, "com.google.firebase.appcheck.store." + appName, 0);
        storage.store = new LazyHolder(storageProvider);
        this.storage = storage;

        firebaseApp.checkState();
        // The registrar receives the lite and scheduled executors as arguments, because the
        // executor fields are assigned only after this line.
        this.lifecycleRegistrar = new LifecycleRegistrar(context, this, liteExecutor, scheduledExecutorService);

        // Executors
        this.blockingExecutor = blockingExecutor;
        this.liteExecutor = liteExecutor;
        this.backgroundExecutor = backgroundExecutor;

        // Token source initialization
        AsyncResultSource tokenSource = new AsyncResultSource();

        backgroundExecutor.execute(new DispatchRunnable(3, this, tokenSource));
        // Only the result side is kept here; the source itself goes solely to the background task.
        this.tokenSource = tokenSource.result;

        // Throttler
        this.throttler = new Throttler(10);
    }

    public final AsyncResult getToken() {
        MultiplexCallback callback = new MultiplexCallback(8, this);
        // Each call creates its own callback and returns a new chained result rather than the
        // shared one.
        return this.tokenSource.chain(this.liteExecutor, callback);
    }
}
