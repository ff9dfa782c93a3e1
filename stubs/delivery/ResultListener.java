// Stand-in for an ad load result listener (play-services-ads is not served): gets the loaded ad.
package delivery;

import com.google.android.gms.internal.ads.Fb;

public interface ResultListener {
    void handleResult(Fb ad);
}
