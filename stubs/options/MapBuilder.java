// Stand-in for a play-services options builder (obfuscated): collects key/value pairs in map.
package options;

import java.util.HashMap;

public class MapBuilder {
    public final HashMap<Object, Object> map = new HashMap<>();
}
