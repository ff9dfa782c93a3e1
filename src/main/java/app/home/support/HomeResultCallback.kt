package app.home.support

import android.app.Activity
import android.util.Log
import com.rendanex.zalrorio.ui.home.HomeActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class HomeResultCallback(val activity: HomeActivity, val type: Int) : ActivityResultCallback<ActivityResult> {

    /**
     * Every type ends up reloading file tags except type 2, which refreshes storage state.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                Log.d("HomeActivity", ": fenviLin result")
                // Only RESULT_OK reloads; other results leave the tags unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.loadFileTags()
                }
            }
            1 -> {
                Log.d("HomeActivity", ":tag detail result ")
                activity.loadFileTags()
            }
            2 -> activity.onStorePermissionReady()
            3 -> {
                Log.d("HomeActivity", ":scannerLauncher ")
                activity.loadFileTags()
            }
            else -> activity.loadFileTags()
        }
    }
}
