// Stand-in for an AdMob ad loader holding its failure listener (play-services-ads is not served),
// and for the ad screen's result state and activity that ClickHandler type 3 uses.
package n2;

public class e_2 {
    public Listener failureListener;

    /** Result state the screen finishes with (read by media.io.ClickHandler type 3). */
    public int resultState;

    /** The activity the screen runs in. */
    public android.app.Activity activity;

    public interface Listener {
        void onAdFailed();
    }
}
