/*
 * Runs the follow-up action after a dialog closes, chosen by an integer type. For type 0, it reads
 * the button id that DialogClickListener stored on the ExitDialog. The exit button finishes the
 * home activity, the more button starts RateActivity in a cleared task, and cancel or no button
 * shows an ad. Other ids do nothing.
 */
package app.home.support

import android.content.DialogInterface
import android.content.Intent
import app.base.BaseBindingDialog
import app.home.support.HomeDialog
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.rate.RateActivity

class DialogDismissListener(val dialog: BaseBindingDialog<*>, val type: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        when (type) {
            0 -> {
                val exitDialog = dialog as ExitDialog
                val host = exitDialog.activity
                val selectedButtonId: Int = exitDialog.selectedButtonId
                // The ExitDialog's activity must be set before dismissal, or the !! throws.
                val homeActivity: HomeActivity = host!!.homeActivity
                if (selectedButtonId == R.id.btn_exit_exitDialog) {
                    homeActivity.finish()
                } else if (selectedButtonId != R.id.btn_cancel_exitDialog && selectedButtonId != 0) {
                    if (selectedButtonId == R.id.btn_more_exitDialog) {
                        val intent = Intent(homeActivity, RateActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK clears the current task before the
                        // rating activity starts, so the home screen is not left behind it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        homeActivity.startActivity(intent)
                    }
                } else {
                    // Cancelled or dismissed without a button: show an ad
                    val adManager = homeActivity.adManager!!
                    adManager.showAd(2, HomeAdCallback(0))
                }
            }
            else -> {
                (dialog as HomeDialog).host!!
            }
        }
    }
}
