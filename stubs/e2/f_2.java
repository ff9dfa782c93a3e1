// Stand-in for an obfuscated name of AdMob's AdRequest (play-services-ads is not served), built from its
// builder (Z0.f_2).
package e2;

import android.os.Bundle;

public final class f_2 {
    public final Bundle extras;

    public f_2(Z0.f_2 builder) {
        this.extras = new Bundle(builder.extras);
    }
}
