/*
 * A static helper; the private constructor keeps it from being instantiated.
 */
package util;

/** Joins strings in order. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String... parts) {
        // No parts give ""; a null part is appended as "null".
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
