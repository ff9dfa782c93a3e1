// Stand-in for Glide's ResourceEncoder as the app's classes call it (encode to a file,
// the encode strategy as an int).
package encoding;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);

    int getEncodeStrategy(Options options);
}
