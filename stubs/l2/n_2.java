// Stand-in for AdMob's JavaScript session service (play-services-ads is not served): the open
// sessions by id; startSession opens one. No ad session is measured here.
package l2;

import java.util.HashMap;

import com.google.android.gms.internal.ads.fs;

public class n_2 {

    public final HashMap<String, fs> sessions = new HashMap<>();

    public static void startSession(n_2 service, String adSessionId) {
        service.sessions.put(adSessionId, new fs());
    }
}
