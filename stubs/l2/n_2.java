// Stand-in for AdMob's JavaScript session service (play-services-ads is not served): n = the open
// sessions by id; m opens one. No ad session is measured here.
package l2;

import java.util.HashMap;

import com.google.android.gms.internal.ads.fs;

public class n_2 {

    public final HashMap<String, fs> n = new HashMap<>();

    public static void m(n_2 service, String adSessionId) {
        service.n.put(adSessionId, new fs());
    }
}
