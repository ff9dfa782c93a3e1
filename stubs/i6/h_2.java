// Stand-in for kotlin.collections' toList under an obfuscated name: the elements as a list.
package i6;

import java.util.Collection;

public final class h_2 {
    private h_2() {
    }

    public static Collection m(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
