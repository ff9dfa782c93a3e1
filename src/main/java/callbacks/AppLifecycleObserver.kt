/*
 * Logs each move of the app to the foreground or background and tells the shared ad helper on
 * ON_STOP. Other lifecycle events are ignored.
 */
package callbacks

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.AdsHolder

class AppLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart(owner)
            Lifecycle.Event.ON_STOP -> onStop(owner)
            else -> {}
        }
    }

    fun onStart(owner: LifecycleOwner) {
        Log.d("BaseApp", "app moved to foreground")
    }

    fun onStop(owner: LifecycleOwner) {
        Log.d("BaseApp", "app moved to background")
        // The !! throws if the ad helper was never set.
        AdsHolder.adHelper!!.onMoveToBackground()
    }
}
