// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders is not served).
package app.encoders;

import java.io.IOException;

import app.protowriter.StreamEncoderContext;

public interface ItemEncoder<T> {
    void encode(T value, StreamEncoderContext context) throws IOException;
}
