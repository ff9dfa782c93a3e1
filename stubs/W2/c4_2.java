// Stand-in for an obfuscated immutable-list factory (library internals): copyOf(list) = a read-only copy.
package W2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c4_2 {
    private c4_2() {
    }

    public static List<Object> copyOf(List<?> list) {
        return Collections.unmodifiableList(new ArrayList<Object>(list));
    }
}
