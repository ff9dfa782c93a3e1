// Stand-in for a kind-switched Glide model loader under an obfuscated name.
package n1;

public class c_2 implements r_2 {
    public final int kind;
    public final z_2 helper;

    public c_2(int kind, z_2 helper) {
        this.kind = kind;
        this.helper = helper;
    }
}
