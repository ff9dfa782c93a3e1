// Stand-in for androidx.fragment's FragmentManager internals (package-private there): the activity launches
// waiting for a result, oldest first, and the fragment store.
package fragment;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque<PendingLaunch> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
