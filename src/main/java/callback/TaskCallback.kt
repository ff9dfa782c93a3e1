package callback

import android.util.Log

/**
 * Result callbacks of the start-up background work: kind 1 the Remote Config defaults, kind 2 the
 * Remote Config fetch and activate, kind 3 the cross-promotion list download. Each logs the outcome.
 */
class TaskCallback(private val kind: Int) : (Boolean) -> Unit {
    /**
     * Only logs. Nothing else depends on the outcome.
     */
    override fun invoke(success: Boolean) {
        when (kind) {
            1 -> Log.d("BaseApp", "remote config defaults set: $success")
            2 -> Log.d("BaseApp", "remote config fetch and activate: $success")
            else -> Log.d("WelcomeActivity", "other data fetched: $success")
        }
    }
}
