package adload

import com.google.android.gms.internal.ads.Fb

/** Gets a full-screen ad once it has loaded. */
interface AdReceiver {
    /**
     * The ad passed here has already finished loading.
     */
    fun receive(ad: Fb)
}
