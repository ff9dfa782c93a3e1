// Stand-in for a Glide model-loader helper under an obfuscated name (kind-switched).
package n1;

public class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }
}
