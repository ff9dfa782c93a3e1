package app.tasks

import android.content.DialogInterface
import com.rendanex.zalrorio.WelcomeActivity

/**
 * Dialog button listener; kind 22 is "no" of the welcome screen's dialog shown when the guide did
 * not end with OK: the app closes.
 */
class TaskListener(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is ignored, so this listener belongs on the "no" button only. Other kinds do
        // nothing.
        when (kind) {
            22 -> (target as WelcomeActivity).finish()
        }
    }
}
