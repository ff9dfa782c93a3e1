// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (an activity-for-result or IntentSender launch).
package fragment;

public class PendingLaunch {
    public final String who;
    public final int requestCode;

    public PendingLaunch(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
