// Stand-in for androidx.fragment's FragmentManager under an obfuscated name: the pending permission
// requests and the fragment store.
package f0;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

public class K_2 {

    public final ArrayDeque<H_2> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    public static class Store {
        public final Map<String, Fragment> active = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
