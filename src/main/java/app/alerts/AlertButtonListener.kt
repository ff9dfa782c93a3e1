package app.alerts

import android.app.Activity
import android.content.DialogInterface

/**
 * Button of a message dialog: kind 5 closes the dialog and the screen behind it (a viewer that cannot
 * open its file).
 */
class AlertButtonListener(private val kind: Int, private val target: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Only kind 5 finishes the target, which must then be an Activity; other kinds only
        // dismiss.
        if (kind == 5) (target as Activity).finish()
    }
}
