// Stand-in for a Firebase Sessions null check under an obfuscated name.
package U2;

public final class z_2 {
    private z_2() {
    }

    public static x_2 checkNotNullFromProvides(x_2 value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
