// Stand-in for Glide's ModelCache (an LRU of loaded models) under an obfuscated name.
package j1;

import android.util.LruCache;

public class l_2 extends LruCache<Object, Object> {
    public l_2(int size) {
        super(Math.max(1, size));
    }
}
