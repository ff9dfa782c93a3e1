package adevents

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.rendanex.ad.view.Banner

/**
 * Load events of a Banner's ad view: the load ends (the banner may load again), the status text hides;
 * a loaded ad keeps its load time, a failed one leaves the banner empty.
 */
class BannerAdListener(private val banner: Banner, private val kind: Int) : AdListener() {
    override fun onAdLoaded() {
        // Cleared on success and on failure alike, so the banner can start another load either
        // way.
        banner.adLoading = false
        banner.lastLoadTime = System.currentTimeMillis()
        banner.statusText.visibility = View.GONE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("Banner", "onAdFailedToLoad: $error")
        banner.adLoading = false
        banner.statusText.visibility = View.GONE
        // A failed load hides the holder and drops the frame's minimum height, so no empty space
        // stays reserved.
        banner.adHolder.visibility = View.GONE
        banner.adFrame.minimumHeight = 0
    }
}
