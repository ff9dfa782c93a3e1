// Stand-in for Firebase encoders' JSON encoder configuration (not served): object encoders (a),
// value encoders (b), fallback encoder (c) and whether nulls are skipped (d).
package h4;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public Map<Class<?>, Object> a = new HashMap<>();
    public Map<Class<?>, Object> b = new HashMap<>();
    public Object c;
    public boolean d;
}
