// Stand-in for FragmentManager.LaunchedFragmentInfo under an obfuscated name (the fragment's who and the request code).
package f0;

public class H_2 {
    public final String who;
    public final int requestCode;

    public H_2(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
