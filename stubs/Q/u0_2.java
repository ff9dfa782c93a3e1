// Stand-in for an obfuscated API-level helper of androidx privacy-sandbox ads-adservices (not on the
// build's classpath), as the tree's copy of the Topics manager uses it: e() makes the platform
// GetTopicsRequest.Builder, f(builder) hands it back typed.
package Q;

import android.adservices.topics.GetTopicsRequest;

public final class u0_2 {
    private u0_2() {
    }

    public static Object e() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder f(Object builder) {
        return (GetTopicsRequest.Builder) builder;
    }
}
