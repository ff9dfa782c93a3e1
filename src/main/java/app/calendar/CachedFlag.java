/*
 * Resolves a flag value, preferring a non-null override, then the default when no FlagEnvironment
 * is set, then the cached value on the main thread. Off the main thread, resolving refreshes the
 * cache of every flag in ViewerCallback.allFlags from its supplier and then reads this flag's
 * supplier directly. All cache reads and writes share the static cacheLock.
 */
package app.calendar;

import java.util.List;

import threading.ThreadChecks;

public final class CachedFlag {

    public static final Object cacheLock = new Object();
    public final Object defaultValue;
    public volatile Object cachedValue = null;
    public final Object lock = new Object();
    public final String key;
    public final ValueSupplier supplier;

    public CachedFlag(String key, Object defaultValue, ValueSupplier supplier) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolve(Object overrideValue) {
        // briefly acquires the instance lock before reading
        synchronized (this.lock) {
        }
        if (overrideValue != null) {
            return overrideValue;
        }
        if (FlagEnvironment.current == null) {
            return this.defaultValue;
        }
        synchronized (cacheLock) {
            // Main-thread callers never call suppliers; a flag that has not been refreshed returns
            // its default.
            if (ThreadChecks.isMainThread()) {
                Object cached = this.cachedValue;
                return cached == null ? this.defaultValue : cached;
            }
        }
        try {
            for (CachedFlag flag : (List<CachedFlag>) ViewerCallback.allFlags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object fresh = null;
                try {
                    if (flag.supplier != null) {
                        fresh = flag.supplier.get();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (cacheLock) {
                    // A supplier that throws IllegalStateException caches null, so later
                    // main-thread reads fall back to the default.
                    flag.cachedValue = fresh;
                }
            }
        } catch (SecurityException e) {
        }
        if (this.supplier == null) {
            return this.defaultValue;
        }
        // The value is read fresh rather than taken from the cache just written; a
        // SecurityException or IllegalStateException gives the default.
        try {
            return this.supplier.get();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }
}
