// Stand-in for kotlin.collections' toList under an obfuscated name: the elements in a new list.
package i6;

import java.util.ArrayList;
import java.util.Collection;

public final class h_2 {
    private h_2() {
    }

    public static Collection m(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
