package support

import android.widget.Toast
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.home.HomeActivity

/**
 * Home's storage permission outcome: kind 1 granted (the prompt hides and files are counted),
 * kind 0 denied (a toast).
 */
class StoragePermissionCallback(private val activity: HomeActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.onStorePermissionReady()
            else -> Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT).show()
        }
    }
}
