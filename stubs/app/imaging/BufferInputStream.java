// Stand-in for Glide's ByteBufferUtil stream (private there): reads a ByteBuffer as an InputStream.
package app.imaging;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class BufferInputStream extends InputStream {

    private final ByteBuffer buffer;
    private int markPos = -1;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPos = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() {
        if (markPos == -1) {
            throw new IllegalStateException("Cannot reset to unset mark position");
        }
        buffer.position(markPos);
    }

    @Override
    public long skip(long n) {
        int skipped = (int) Math.min(n, buffer.remaining());
        buffer.position(buffer.position() + skipped);
        return skipped;
    }
}
