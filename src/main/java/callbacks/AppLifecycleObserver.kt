package callbacks

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import shared.AdsHolder

class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Log.d("BaseApp", "app moved to foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("BaseApp", "app moved to background")
        // Throws if adHelper was not set before the app first goes to the background.
        AdsHolder.adHelper!!.onMoveToBackground()
    }
}
