// Stand-in for Firebase Storage's path helper (not served): normalizeSlashes(path) = the path without leading,
// trailing or doubled slashes.
package N2;

public final class a_2 {
    private a_2() {
    }

    public static String normalizeSlashes(String path) {
        if (path == null) return "";
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }
}
