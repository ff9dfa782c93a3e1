/*
 * Runs one runtime permission request through a retained, headless fragment and posts the outcome
 * to an activity-scoped view model. onAttach retains the fragment and fetches the view model,
 * onCreate queues a pending request and launches the parent manager's launcher, and the result
 * callback maps grants to a PermissionResult before removing the fragment.
 */
package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation
import androidx.lifecycle.ViewModelProvider
import app.compat.PermissionCompat
import app.fragment.BaseFragment
import app.fragment.HostActivity
import app.fragment.PendingPermissionRequest
import app.fragment.TransactionRecord
import app.strictmode.FragmentPolicy
import java.util.Random

class PermissionRequestFragment : BaseFragment() {

    lateinit var viewModel: PermissionViewModel
    /**
     * Random in 0 to 999, used to match the result callback to this fragment's request.
     */
    val requestCode: Int = Random().nextInt(1000)

    override fun onAttach(context: HostActivity) {
        super.onAttach(context)
        // Keep this fragment across configuration changes
        FragmentPolicy.report(SetRetainInstanceUsageViolation(this, "Attempting to set retain instance for fragment $this"))
        FragmentPolicy.policyFor(this)
        retainInstance = true
        // When not yet attached to a manager, only the detached flag is set instead of registering
        // the retained fragment.
        val manager = fragmentManager
        if (manager != null) {
            manager.retainedState.addRetained(this)
        } else {
            retainInstanceChangedWhileDetached = true
        }
        viewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val perms = arguments?.getStringArray("key:permissions")
        perms?.let {
            if (host == null) {
                throw IllegalStateException("Fragment $this not attached to Activity")
            }
            val manager = getParentManager()
            if (manager.permissionLauncher != null) {
                val request = PendingPermissionRequest()
                request.who = who
                request.requestCode = requestCode
                manager.pendingRequests.addLast(request)
                manager.permissionLauncher.launch(perms)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            // The key ignores order: [CAMERA, AUDIO] and [AUDIO, CAMERA] both become "[AUDIO,
            // CAMERA]".
            val key = permissions.sortedArray().contentToString()
            when {
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } ->
                    viewModel.postResult(key, PermissionResult.GRANTED)

                // Empty grant results, as when the request is interrupted, fall through here; any
                // permission still showing rationale means DENIED, otherwise DENIED_AND_DISABLED.
                permissions.any { permission ->
                    host?.let { PermissionCompat.shouldShowRationale(permission, it.activity) } ?: false
                } -> viewModel.postResult(key, PermissionResult.DENIED)

                else -> viewModel.postResult(key, PermissionResult.DENIED_AND_DISABLED)
            }
        }
        // Remove this fragment once the request is handled
        val transaction = TransactionRecord(fragmentManager ?: return )
        transaction.remove(this)
        transaction.commit(true)
    }
}
