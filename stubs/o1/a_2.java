// Stand-in for Glide's HttpGlideUrlLoader under an obfuscated name: URL loads with a model cache.
package o1;

public class a_2 implements n1.r_2 {
    public final j1.l_2 cache;

    public a_2(j1.l_2 cache) {
        this.cache = cache;
    }
}
