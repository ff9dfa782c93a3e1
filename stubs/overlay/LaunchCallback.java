// Stand-in for an AdMob launch callback (play-services-ads is not served).
package overlay;

public interface LaunchCallback {
    void onUriOpened(int result);

    void onIntentLaunched(boolean launched);
}
