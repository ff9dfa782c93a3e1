package callback

/**
 * Called when an ad the app asked to show is over (closed, or not shown at all), so the screen can go
 * on with what it does after the ad.
 */
interface DoneCallback {
    /**
     * Also called when no ad was shown, so the next step must not rely on one having appeared.
     */
    fun onDone()
}
