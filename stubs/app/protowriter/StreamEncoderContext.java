// Stand-in for Firebase encoders' ProtobufDataEncoderContext (firebase-encoders is not served): the
// output stream and the encoders by type; defaultFallback rejects types without an encoder.
package app.protowriter;

import com.google.firebase.encoders.EncodingException;

import java.io.OutputStream;
import java.util.HashMap;

import app.encoderconfig.FallbackEncoder;
import app.encoders.ItemEncoder;
import app.encoders.ValueWriter;

public class StreamEncoderContext {

    public static final FallbackEncoder defaultFallback = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };

    public final OutputStream output;
    public final HashMap<Class<?>, ItemEncoder<?>> encoders;
    public final HashMap<Class<?>, ValueWriter> valueWriters;
    public final FallbackEncoder fallback;

    public StreamEncoderContext(OutputStream output, HashMap<Class<?>, ItemEncoder<?>> encoders, HashMap<Class<?>, ValueWriter> valueWriters, FallbackEncoder fallback) {
        this.output = output;
        this.encoders = encoders;
        this.valueWriters = valueWriters;
        this.fallback = fallback;
    }
}
