// Stand-in for an obfuscated name of AdMob's AdSize (play-services-ads is not served), as the Banner
// view uses it: width/height in dp, an adaptive flag and the fixed sizes BANNER (320x50, the
// default), LARGE_BANNER (320x100), MEDIUM_RECTANGLE (300x250) and INVALID (0x0).
package e2;

public final class g {
    public static final g BANNER = new g(320, 50);
    public static final g LARGE_BANNER = new g(320, 100);
    public static final g MEDIUM_RECTANGLE = new g(300, 250);
    public static final g INVALID = new g(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
