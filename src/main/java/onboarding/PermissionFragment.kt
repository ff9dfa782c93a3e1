/*
 * Asks for wide file access during onboarding, and once access is held advances contentAnimator to
 * its next view. Below Android R it asks for the legacy read and write storage permissions through
 * PermissionRequester. On R and later it opens the system all-files-access settings screen for
 * this app. Both paths end in updatePermissionStatus, which checks the grant again instead of
 * relying on what the request returned.
 */
package onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentPermissionBinding
import permission.PermissionRequester

class PermissionFragment: BindingFragment<FragmentPermissionBinding>() {

    lateinit var permissionRequest: PermissionRequester
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts; the
     * parsed Boolean is ignored and every result triggers a fresh status check.
     */
    val activityLauncher: ActivityResultLauncher<Intent?> = registerForActivityResult(object : ActivityResultContract<Intent?, Boolean>() {
        // input must be non-null; the only launch below always passes an Intent.
        override fun createIntent(context: Context, input: Intent?): Intent = input!!

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean
                = resultCode == Activity.RESULT_OK
    }) {
        updatePermissionStatus()
    }

    override fun inflateBinding(container: ViewGroup?) {
        bind = FragmentPermissionBinding.bind(layoutInflater.inflate(R.layout.fragment_permission, container, false))
    }

    override fun onViewCreated(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // permissionRequest is only set below R, and the click handler reads it only on that
            // same branch, so the lateinit field is never read uninitialized; the second callback
            // rechecks status and the third shows the denied toast.
            permissionRequest = PermissionRequester(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requireActivity(),
                { },
                { updatePermissionStatus() },
                { Toast.makeText(requireContext(), R.string.permission_denied, Toast.LENGTH_SHORT).show() },
            )
        }
        bind!!.actionButton.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                permissionRequest.request()
            } else {
                // The "package:" Uri points the settings screen at this app's own entry.
                activityLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                )
            }
        }
    }

    fun updatePermissionStatus() {
        val context = requireContext()
        // Uses the same version split as onViewCreated: below R both legacy permissions must be
        // granted, on R and later the app must be the external storage manager.
        val granted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        } else {
            Environment.isExternalStorageManager()
        }
        if (granted) {
            // The safe calls make this a no-op once the view binding is gone; each granted check
            // advances one view, so two calls step two views ahead.
            bind?.contentAnimator?.showNext()
        } else {
            Toast.makeText(requireContext(), R.string.permission_denied, Toast.LENGTH_SHORT).show()
        }
    }
}
