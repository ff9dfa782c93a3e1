package app.home.support

import android.util.Log
import com.rendanex.zalrorio.ui.home.HomeActivity
import result.IntentSenderCallback
import result.IntentSenderResult

class HomeResultCallback(val activity: HomeActivity, val type: Int) : IntentSenderCallback {

    /**
     * The result must be an IntentSenderResult, or the cast throws. Every type ends up reloading
     * file tags except type 2, which refreshes storage state.
     */
    override fun onResult(result: Any?) {
        val homeActivity: HomeActivity = activity
        val activityResult: IntentSenderResult = result as IntentSenderResult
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
            2 -> homeActivity.refreshStorageState()
            3 -> {
                Log.d("HomeActivity", ":scannerLauncher ")
                homeActivity.loadFileTags()
            }
            else -> homeActivity.loadFileTags()
        }
    }
}
