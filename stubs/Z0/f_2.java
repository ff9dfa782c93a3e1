// Stand-in for an obfuscated name of AdMob's AdRequest.Builder (play-services-ads is not served), as the
// Banner view uses it: l(extras) adds the AdMob network extras.
package Z0;

import android.os.Bundle;

public final class f_2 {
    public final int kind;
    public final Bundle extras = new Bundle();

    public f_2(int kind) {
        this.kind = kind;
    }

    public f_2 l(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
