/*
 * Loads file categories off the main thread through the activity's scanHelper and publishes them
 * into the activity's category list. Mode 0 calls getCategories with true and, on success, chains
 * a mode 1 task over the external storage root that calls it with false. Mode 1 then replaces the
 * list a second time and chains nothing.
 */
package app.home.support

import android.os.Environment
import android.util.Log
import app.base.AsyncJob
import com.rendanex.zalrorio.model.FenviLin
import com.rendanex.zalrorio.ui.home.HomeActivity
import java.io.File

class LoadFilesTask(
    private val activity: HomeActivity,
    file: File,
    private val mode: Int
) : AsyncJob<File, List<FenviLin>>(file) {

    override fun doInBackground(input: File): List<FenviLin> {
        return when (mode) {
            // The boolean passed to getCategories is the only difference between the two modes'
            // background work.
            0 -> activity.scanHelper!!.getCategories(input, true)
            else -> activity.scanHelper!!.getCategories(input, false)
        }
    }

    override fun onResult(result: List<FenviLin>?, error: Exception?) {
        when (mode) {
            0 -> {
                Log.d(TAG, "onResult: " + result?.size)
                // The update is skipped when the activity is finishing or the job failed; result!!
                // then assumes a non-null result on success.
                if (activity.isFinishing || error != null) return

                // The same list object is cleared and refilled rather than replaced, and the
                // adapter is then told that the whole data set changed.
                activity.categoryItems.apply {
                    clear()
                    addAll(result!!)
                }
                activity.categoryAdapter?.notifyDataSetChanged()

                // Follow up with a second pass over the whole external storage
                activity.executeTask(
                    "reFileCounter",
                    LoadFilesTask(activity, Environment.getExternalStorageDirectory(), 1)
                )
            }

            else -> {
                Log.d(TAG, "onResult: " + result?.size)
                // This uses the same guard as mode 0, and no further task is chained, so the
                // sequence ends here.
                if (activity.isFinishing || error != null) return
                activity.categoryItems.apply {
                    clear()
                    addAll(result!!)
                }
                activity.categoryAdapter?.notifyDataSetChanged()

            }
        }
    }

    private companion object {
        /**
         * Logs from both modes carry the activity's tag.
         */
        const val TAG = "HomeActivity"
    }
}
