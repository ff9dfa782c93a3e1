// Stand-in for androidx.core-ktx's bundleOf() under an obfuscated name: hands on to the served one (a new
// empty Bundle).
package W2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

public final class J_2 {
    private J_2() {
    }

    public static Bundle a() {
        return BundleKt.bundleOf();
    }
}
