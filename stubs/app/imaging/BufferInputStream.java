// Stand-in for Glide's ByteBufferUtil stream (private there): reads a ByteBuffer as an InputStream by
// handing on to the served ByteBufferUtil.toStream.
package app.imaging;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

public class BufferInputStream extends FilterInputStream {

    public BufferInputStream(ByteBuffer buffer) {
        super(ByteBufferUtil.toStream(buffer));
    }
}
