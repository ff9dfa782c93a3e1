// Stand-in for FragmentManager.LaunchedFragmentInfo under an obfuscated name (a = who, b = code).
package f0;

public class H_2 {
    public final String a;
    public final int b;

    public H_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
