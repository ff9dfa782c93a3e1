/*
 * Checks the permissions first. When any is missing, it registers a one-shot launcher on the
 * activity's result registry, launches the system request and sorts the answer into one of three
 * callbacks. activity must be a ComponentActivity once a request is needed.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions and reports the outcome: all granted, denied, or denied with
 * "don't ask again" (the system no longer shows the request).
 */
class PermissionRequester(
    private val permissions: Array<String>,
    private val activity: Activity,
    private val onPermanentlyDenied: () -> Unit,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) {
    /**
     * Kept between launch and answer so the registration can be released; null when no request is
     * pending.
     */
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    fun request() {
        // When all are already granted, the callback runs at once and nothing is registered.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // Registering through the registry directly, not registerForActivityResult, allows it
        // after the activity has started, but the registration must be undone by hand.
        val registry = (activity as ComponentActivity).activityResultRegistry
        // A repeated request first drops the earlier registration. The key includes this object's
        // identity hash, so separate requesters do not share one.
        launcher?.unregister()
        launcher = registry.register(
            "permission_requester_" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            launcher = null
            when {
                permissions.all { result[it] == true } -> onGranted()
                // Any refused permission the system would no longer explain counts as permanent.
                // With two asked, one granted and one refused while its rationale still shows,
                // onDenied runs.
                permissions.any { result[it] != true && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    onPermanentlyDenied()
                else -> onDenied()
            }
        }
        launcher!!.launch(permissions)
    }
}
