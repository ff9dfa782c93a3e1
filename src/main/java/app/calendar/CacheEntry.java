/*
 * Mutable holder for a cached response with its key, expiry, attributes and count.
 */
package app.calendar;

import java.util.HashMap;

public final class CacheEntry {
    public long expiry;
    public String key;
    public HashMap attributes;
    public com.google.android.gms.internal.measurement.k1_2 response;
    public int count;
}
