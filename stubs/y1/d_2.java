// Stand-in for Glide's EncoderRegistry.Entry under an obfuscated name: a data class and its encoder.
package y1;

public class d_2 {
    public final Class a;
    public final h1.k_2 b;

    public d_2(Class a, h1.k_2 b) {
        this.a = a;
        this.b = b;
    }
}
