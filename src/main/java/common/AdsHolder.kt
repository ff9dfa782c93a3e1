package common

import ads.AdHelper
import ads.AdManager

/**
 * The process-wide ad objects: the ad helper BaseApp creates at start-up (app-open ads, banners) and
 * the one ad manager the screens share (interstitial and native ads; BaseActivity.adManager).
 */
object AdsHolder {
    @JvmStatic
    var adHelper: AdHelper? = null

    @JvmStatic
    var adManager: AdManager? = AdManager()
}
