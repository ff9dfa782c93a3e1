// Stand-in for Glide's ImageHeaderParser as the app's classes call it (the image type).
package app.imageload;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderReader {
    ImageHeaderParser.ImageType readType(InputStream stream) throws IOException;
}
