package navigation

import callback.DoneCallback

/**
 * An ad-done callback that leaves the screen: when the ad is over the activity finishes.
 */
interface FinishCallback : DoneCallback {
    fun finishActivity()

    override fun onDone() {
        finishActivity()
    }
}
