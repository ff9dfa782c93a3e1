package display

import android.content.DialogInterface
import com.rendanex.zalrorio.WelcomeActivity

/**
 * Dialog button listener; kind 10 is "yes" (go on) of the welcome screen's dialog shown when the
 * guide did not end with OK: the app goes on to Home.
 */
class DisplayScale(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            10 -> (target as WelcomeActivity).gotoMain()
        }
    }
}
