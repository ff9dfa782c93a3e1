// Stand-in for an obfuscated library object built around its owner.
package R;

public class g {
    public final Object owner;

    public g(Object owner) {
        this.owner = owner;
    }
}
