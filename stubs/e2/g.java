// Stand-in for an obfuscated name of AdMob's AdSize (play-services-ads is not served), as the Banner
// view uses it: width/height in dp (a, b), an adaptive flag (d) and the fixed sizes i (320x50 banner,
// the default), j (320x100 large banner), k (300x250 medium rectangle) and m (invalid, 0x0).
package e2;

public final class g {
    public static final g i = new g(320, 50);
    public static final g j = new g(320, 100);
    public static final g k = new g(300, 250);
    public static final g m = new g(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public g(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
