// Stand-in for a Firebase Sessions singleton holder under an obfuscated name.
package U2;

public final class y_2 {
    public static final x_2 INSTANCE = new x_2();
}
