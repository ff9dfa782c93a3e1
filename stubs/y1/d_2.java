// Stand-in for Glide's EncoderRegistry.Entry under an obfuscated name: a data class and its encoder.
package y1;

import com.bumptech.glide.load.Encoder;

public class d_2 {
    public final Class dataClass;
    public final Encoder encoder;

    public d_2(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
