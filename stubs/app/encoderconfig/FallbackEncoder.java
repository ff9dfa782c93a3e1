// Stand-in for Firebase encoders' fallback ObjectEncoder (firebase-encoders is not served).
package app.encoderconfig;

import app.protowriter.StreamEncoderContext;

public interface FallbackEncoder {
    void encode(Object value, StreamEncoderContext context) throws java.io.IOException;
}
