// Stand-in for androidx.fragment's FragmentManager internals (package-private there): the IntentSender
// launches waiting for a result, oldest first, and the fragment store.
package fragment;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<PendingLaunch> pendingIntentRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
