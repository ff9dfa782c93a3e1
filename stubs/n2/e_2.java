// Stand-in for an AdMob ad loader holding its failure listener (play-services-ads is not served),
// and for the ad screen's close button state (O) and activity (b) that ClickHandler type 3 uses.
package n2;

public class e_2 {
    public Listener i;

    /** Result state the screen finishes with (read by media.io.ClickHandler type 3). */
    public int O;

    /** The activity the screen runs in. */
    public android.app.Activity b;

    public interface Listener {
        void e0();
    }
}
