// Stand-in for Glide's ArrayPool under an obfuscated name (c = get, g = put); hands on to the served
// LruArrayPool.
package com.google.android.gms.internal.ads;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public class Nm implements ArrayPool {

    private final LruArrayPool pool = new LruArrayPool();

    public Object c(int size, Class type) {
        return pool.get(size, type);
    }

    public void g(Object array) {
        pool.put(array);
    }

    @Override
    @Deprecated
    public <T> void put(T array, Class<T> type) {
        pool.put(array);
    }

    @Override
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T get(int size, Class<T> type) {
        return pool.get(size, type);
    }

    @Override
    public <T> T getExact(int size, Class<T> type) {
        return pool.getExact(size, type);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
