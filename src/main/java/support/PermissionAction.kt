package support

import android.util.Log

/**
 * Storage permission outcome with nothing to do on the screen; kind 0: denied with "don't ask
 * again" on Home, where the prompt simply stays.
 */
class PermissionAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        Log.d("HomeActivity", "storage permission permanently denied ($kind)")
    }
}
