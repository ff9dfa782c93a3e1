// Stand-in for the app's AdMob ad manager (interstitial, rewarded and native ads; play-services-ads is
// not served), the type of the screens' adManager. No ad loads: each load call ends in its callback with
// false, each show call ends at once in its done callback (no ad shown), native slots stay empty.
package ads

import android.app.Activity
import callback.DoneCallback
import com.rendanex.ad.view.NativeBanner

class AdManager {
    /** Sets up the ads SDK; the callback gets whether ads are ready to be requested (never, here). */
    fun initAds(callback: (Any) -> Any) {
        callback(false)
    }

    /** Loads an ad of the given kind; the callback gets whether it loaded. */
    fun loadAd(kind: Int, callback: (Boolean) -> Unit) {
        callback(false)
    }

    fun showAd(activity: Activity, callback: DoneCallback) {
        callback.onDone()
    }

    fun showAd(kind: Int, callback: DoneCallback) {
        callback.onDone()
    }

    fun showInterstitial(activity: Activity, callback: DoneCallback) {
        callback.onDone()
    }

    fun show(activity: Activity, callback: DoneCallback) {
        callback.onDone()
    }

    /** Fills the slot with a banner ad; with no ad it stays empty. */
    fun loadBanner(view: NativeBanner) {
        view.loadAd(false)
    }

    /** Fills the slot with a native ad; with no ad it stays empty. */
    fun loadNative(view: NativeBanner) {
        view.loadAd(false)
    }
}
