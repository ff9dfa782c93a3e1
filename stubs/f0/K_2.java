// Stand-in for androidx.fragment's FragmentManager under an obfuscated name: C = the pending
// permission requests, c = the fragment store (k = find a fragment by its who).
package f0;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class K_2 {

    public final ArrayDeque<Object> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static class Store {
        public final Map<String, u_2> active = new HashMap<>();

        public u_2 k(String who) {
            return active.get(who);
        }
    }
}
