// Stand-in for the ad module's AdMob helper (app-open ads and the banner settings; play-services-ads is
// not served). No ad is ever requested: `enabled` stays false unless something turns it on, a load ends
// at once in the load callback with false (nothing loaded), and showAd ends at once in the done
// callback (no ad shown). The settings (ad unit ids, banner size) are the AdSettings it is given.
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import callback.DoneCallback

class AdHelper(
    @JvmField val context: Context,
    @JvmField val settings: AdSettings,
    @JvmField val kind: Int
) {
    @JvmField
    var debug = false

    /** Whether ads may be requested (consent given and not premium); the stand-in never requests any. */
    @JvmField
    var enabled = false

    /** Load callbacks waiting for the current load. */
    @JvmField
    val callbacks = ArrayList<(Boolean) -> Unit>()

    /** Whether a load timeout is pending on [handler]. */
    @JvmField
    var timerActive = false

    @JvmField
    var handler: Handler? = null

    /** Ends a pending load as failed when it takes too long. */
    @JvmField
    val timeoutRunnable = Runnable {
        timerActive = false
        finishLoad(false)
    }

    /** The view an app-open ad is shown over. */
    @JvmField
    var container: View? = null

    /** When the app last went to the background (settings.now()), for the app-open interval. */
    @JvmField
    var backgroundAt = 0L

    fun attach(view: View) {
        container = view
    }

    fun onMoveToBackground() {
        backgroundAt = settings.now()
    }

    /** Loads the ad for a step of the start flow; the callback gets whether an ad is ready. */
    fun load(step: Int, callback: (Boolean) -> Unit) {
        if (debug) Log.d("AdHelper", "load $step, ads enabled: $enabled")
        callbacks.add(callback)
        finishLoad(false)
    }

    /** Shows the loaded ad over the activity, then calls back; with no ad loaded it calls back at once. */
    fun showAd(activity: Activity, callback: DoneCallback) {
        if (debug) Log.d("AdHelper", "showAd: no ad loaded")
        callback.onDone()
    }

    private fun finishLoad(loaded: Boolean) {
        if (timerActive) {
            handler?.removeCallbacks(timeoutRunnable)
            timerActive = false
        }
        val waiting = ArrayList(callbacks)
        callbacks.clear()
        for (callback in waiting) {
            callback(loaded)
        }
    }
}
