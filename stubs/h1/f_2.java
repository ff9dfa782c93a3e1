// Stand-in for Glide's Encoder.encode under an obfuscated name.
package h1;

import java.io.File;

public interface f_2 {
    boolean k(Object data, File file, h_2 options);
}
