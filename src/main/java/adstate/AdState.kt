package adstate

import androidx.lifecycle.Observer
import com.google.android.gms.internal.ads.Fb

/**
 * The state of one full-screen ad slot: the loaded ad, whether a load is running, when the ad loaded,
 * and the observer told of each change (2 = loaded).
 */
class AdState(@JvmField val observer: Observer<Int>) {
    @JvmField
    var ad: Fb? = null

    /**
     * Set while a load runs, so a second load is not started.
     */
    @JvmField
    var loading = false

    /**
     * Stays 0 until the first successful load sets it.
     */
    @JvmField
    var loadedAt = 0L
}
