// Stand-in for an AdMob overlay listener (play-services-ads is not served).
package overlay;

public interface OverlayListener {
    void onIntentStarted();
}
