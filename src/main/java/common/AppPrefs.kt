package common

import android.app.Activity
import callback.DoneCallback
import com.rendanex.zalrorio.ui.guide.GuideActivity
import session.SessionManager

/**
 * Ends the guide after its closing ad: the guide returns OK, so the welcome screen goes on to
 * Home. getInstance is the session preferences (SessionManager).
 */
class AppPrefs(private val activity: GuideActivity) : DoneCallback {
    override fun onDone() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    companion object {
        @JvmStatic
        fun getInstance(): SessionManager = SessionManager.getInstance()
    }
}
