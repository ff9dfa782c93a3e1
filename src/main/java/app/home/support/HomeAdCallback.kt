package app.home.support

import callback.DoneCallback

/**
 * End of an ad shown from Home (a header click, or the exit dialog closed without a choice):
 * Home stays as it is.
 */
class HomeAdCallback(target: Any?) : DoneCallback {
    /**
     * Empty: Home needs no step after the ad.
     */
    override fun onDone() {
    }
}
