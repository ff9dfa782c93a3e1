// Stand-in for Glide's ImageHeaderParserUtils.getType: asks each reader in turn, the first known type
// wins.
package app.files;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.imageload.HeaderReader;
import app.imaging.BufferInputStream;

public final class ImageTypes {

    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private ImageTypes() {
    }

    public static ImageHeaderParser.ImageType typeFromBuffer(List<HeaderReader> readers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (HeaderReader reader : readers) {
            // Rewinds the buffer before each reader, not afterwards as Glide does, so the buffer's
            // position is not reset on return.
            buffer.position(0);
            ImageHeaderParser.ImageType type = reader.readType(new BufferInputStream(buffer));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType typeFromStream(List<HeaderReader> readers, InputStream stream, ArrayPool pool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        stream.mark(MARK_READ_LIMIT);
        for (HeaderReader reader : readers) {
            try {
                ImageHeaderParser.ImageType type = reader.readType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
