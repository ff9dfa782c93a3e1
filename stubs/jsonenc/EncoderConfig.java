// Stand-in for Firebase encoders' JSON data encoder configuration (not served): object encoders,
// value encoders, the fallback encoder and the options.
package jsonenc;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public Map<Class<?>, Object> codecs = new HashMap<>();
    public Map<Class<?>, Object> valueCodecs = new HashMap<>();
    public Object fallback;
    public boolean options;
}
