package app.home.support

import android.util.Log
import com.rendanex.zalrorio.ui.home.HomeActivity
import androidx.activity.result.ActivityResult as IntentSenderResult
import androidx.activity.result.ActivityResultCallback

class HomeResultCallback(val activity: HomeActivity, val type: Int) : ActivityResultCallback<IntentSenderResult> {

    /**
     * Every type ends up reloading file tags except type 2, which refreshes storage state.
     */
    override fun onActivityResult(result: IntentSenderResult) {
        val homeActivity: HomeActivity = activity
        val activityResult: IntentSenderResult = result
        when (type) {
            0 -> {
                Log.d("HomeActivity", ": fenviLin result")
                // -1 is the success result code; other results leave the tags unchanged.
                if (activityResult.resultCode == -1) {
                    homeActivity.loadFileTags()
                }
            }
            1 -> {
                Log.d("HomeActivity", ":tag detail result ")
                homeActivity.loadFileTags()
            }
            2 -> homeActivity.onStorePermissionReady()
            3 -> {
                Log.d("HomeActivity", ":scannerLauncher ")
                homeActivity.loadFileTags()
            }
            else -> homeActivity.loadFileTags()
        }
    }
}
