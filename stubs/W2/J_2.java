// Stand-in for androidx.core-ktx's bundleOf() under an obfuscated name: a new empty Bundle.
package W2;

import android.os.Bundle;

public final class J_2 {
    private J_2() {
    }

    public static Bundle a() {
        return new Bundle();
    }
}
