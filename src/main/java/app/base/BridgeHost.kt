package app.base

import android.content.Intent
import android.view.View
import com.rendanex.zalrorio.model.FileInfo

/**
 * UI services a fragment asks of its host (normally the activity): messages, sharing, keyboard,
 * progress and background tasks.
 */
interface BridgeHost {
    fun showMessage(text: String?, type: AsyncJob<*, *>?)

    fun createShareIntent(file: FileInfo): Intent

    fun showKeyboard(view: View?)

    fun hideKeyboard(view: View?)

    fun dismissProgress()

    /**
     * The job's result also goes to every job registered under the same name.
     */
    fun executeTask(name: String, job: AsyncJob<*, *>)

    fun register(name: String, task: AsyncJob<*, *>)
}
