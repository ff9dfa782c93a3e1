/*
 * Routes a click to one of four home actions, chosen by the fixed action code given at
 * construction; the clicked view itself is never read.
 */
package app.home.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.support.SupportHandler
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.rate.RateActivity

class HomeClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // adHelper is asserted non-null, so action 0 throws if the activity has none.
            0 -> activity.adHelper!!.showAd(activity, HomeAdCallback(activity))
            // Opens the privacy policy page; failures are ignored
            1 -> try {
                val uri = Uri.parse("https://policy.example/privacy")
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
            }
            // The rate screen is started directly, with no catch around this launch.
            2 -> activity.startActivity(Intent(activity, RateActivity::class.java))
            // Starts the external scanner app, or offers to install it when missing
            else -> try {
                val intent = Intent("com.rendanex.zalrorio.startscan")
                // NEW_TASK starts the scanner in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no activity handles the scan action, a kind 0 HomeDialog (the install
                // prompt) is shown, with a SupportHandler built with code 2 as its host.
                val callback = SupportHandler(2, activity)
                val dialog = HomeDialog(activity, R.style.ThemeDialog, 0)
                dialog.host = callback
                dialog.show()
            }
        }
    }
}
