// Stand-in for Glide's MultiModelLoaderFactory under an obfuscated name: the loader registered for a
// model and data class, if any.
package n1;

import java.util.ArrayList;
import java.util.List;

public class x_2 {

    private final List<Object[]> entries = new ArrayList<>();

    /**
     * Always throws here, as nothing is registered, unlike Glide's registry.
     */
    public r_2 build(Class model, Class data) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(model) && ((Class) entry[1]).isAssignableFrom(data)) {
                return (r_2) entry[2];
            }
        }
        throw new IllegalStateException("No loader for " + model + " -> " + data);
    }
}
