package support

import android.util.Log

/**
 * End of an ad preload; kind 1 is Home's: the outcome is only logged.
 */
class AdLoadCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        Log.d("HomeActivity", "ad preload $kind: $loaded")
    }
}
