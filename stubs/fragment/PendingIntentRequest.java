// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (an IntentSender launch).
package fragment;

public class PendingIntentRequest {
    public final String who;
    public final int requestCode;

    public PendingIntentRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
