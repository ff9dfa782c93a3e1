// Stand-in for an obfuscated name of AdMob's AdRequest.Builder (play-services-ads is not served), as the
// Banner view uses it: addNetworkExtrasBundle(extras) adds the extras for the AdMob network
// (the library names the network adapter class as a first argument).
package Z0;

import android.os.Bundle;

public final class f_2 {
    public final int kind;
    public final Bundle extras = new Bundle();

    public f_2(int kind) {
        this.kind = kind;
    }

    public f_2 addNetworkExtrasBundle(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
