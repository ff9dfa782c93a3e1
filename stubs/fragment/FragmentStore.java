// Stand-in for androidx.fragment's FragmentStore (package-private there): the active fragments by their
// internal "who" id.
package fragment;

import androidx.fragment.app.Fragment;
import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    /**
     * Looks up top-level entries only. androidx also searches the child fragments of each active
     * fragment.
     */
    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }

    public Fragment findByWho(String who) {
        return findFragmentByWho(who);
    }
}
