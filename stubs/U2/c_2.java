// Stand-in for an obfuscated wrapper of a value holder (Gson internals).
package U2;

public class c_2 {
    public final b_2 holder;

    public c_2(b_2 holder) {
        this.holder = holder;
    }
}
