// Stand-in for an obfuscated name of AdMob's banner AdView (play-services-ads is not served), as the
// Banner view uses it: adSize, setAdUnitId, setAdListener, loadAd(request), destroy().
// No ad loads: a load request ends at once in the listener's onAdFailedToLoad (no fill) and the view
// stays empty.
package e2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class h_2 extends FrameLayout {
    private g adSize;
    private String adUnitId;
    private AdListener adListener;

    public h_2(Context context) {
        super(context);
    }

    public g getAdSize() {
        return adSize;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls onAdFailedToLoad with no fill at once, on the calling thread. AdMob's AdView instead
     * requests an ad asynchronously and reports back later.
     */
    public void loadAd(f_2 request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show."));
        }
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
