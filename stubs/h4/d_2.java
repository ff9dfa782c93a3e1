// Stand-in for Firebase encoders' JSON encoder configuration (not served): object encoders,
// value encoders, the fallback encoder and whether nulls are skipped (ignoreNullValues).
package h4;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
