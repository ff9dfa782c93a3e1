// Stand-in for the charset constant of Firebase sessions' event logger (not served).
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset PRIMARY = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
