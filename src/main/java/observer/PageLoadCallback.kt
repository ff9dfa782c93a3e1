package observer

import android.util.Log
import com.rendanex.zalrorio.WelcomeActivity

/**
 * End of the splash ad load for a step of the start flow (2 guide, 1 home): the timeout is dropped
 * and the flow goes on, whether or not an ad loaded.
 */
class PageLoadCallback(private val activity: WelcomeActivity, private val step: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        Log.d("WelcomeActivity", "ad loaded for step $step: $loaded")
        activity.cancelTimeout()
        if (!activity.isFinishing) {
            WelcomeActivity.runWelcomeFlow(activity)
        }
    }
}
