// Stand-in for androidx.savedstate's SavedStateRegistry under an obfuscated name: H registers a
// provider under a key (one per key).
package m4;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {

    private final Map<String, z0.c_2> providers = new LinkedHashMap<>();

    public void H(String key, z0.c_2 provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
