// Stand-in for Glide's HttpGlideUrlLoader under an obfuscated name: URL loads with a model cache.
package o1;

import com.bumptech.glide.load.model.ModelCache;

public class a_2 implements n1.r_2 {
    public final ModelCache cache;

    public a_2(ModelCache cache) {
        this.cache = cache;
    }
}
