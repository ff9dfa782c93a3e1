// Stand-in for Glide's ByteBufferUtil.rewind: moves the buffer back to its start.
package app.imaging;

import java.nio.ByteBuffer;

public final class BufferUtil {
    private BufferUtil() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) buffer.position(0);
    }
}
