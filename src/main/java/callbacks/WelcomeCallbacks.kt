/*
 * Callbacks for the welcome screen. When consent info is updated, they log the outcome and start
 * ad initialization. When a launched activity returns, they either open the home screen or show a
 * yes/no dialog.
 */
package callbacks

import app.crop2.KindCallback
import forms.ConsentError
import android.app.Activity
import android.content.Intent
import android.util.Log
import app.base.DialogBuilder
import app.tasks.TaskListener
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.WelcomeActivity
import com.rendanex.zalrorio.ui.home.HomeActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import display.DisplayScale
import consent.ConsentInfoCallback

class WelcomeCallbacks(private val activity: WelcomeActivity) : ConsentInfoCallback, ActivityResultCallback<ActivityResult> {
    override fun onConsentInfoUpdate(error: ConsentError?) {
        val consent = activity.consentManager!!
        Log.d("WelcomeActivity", "gatherConsent canRequest " + consent.consentInfo.canRequestAds())
        Log.d("WelcomeActivity", "gatherConsent error" + error?.message)
        // Ads are initialized whether or not an error came back; the error is only logged.
        activity.adManager!!.initAds(KindCallback(4, activity))
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including a cancel, shows the dialog and keeps the
        // welcome screen open.
        if (result.resultCode != Activity.RESULT_OK) {
            val builder = DialogBuilder(activity)
            builder.setMessage(R.string.interstitial_ad_loading_fail_message)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.action_yes, DisplayScale(10, activity))
            builder.setNegativeButton(R.string.action_no, TaskListener(22, activity))
            builder.create().show()
            return
        }
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        // Finishing takes the welcome screen off the back stack.
        activity.finish();
    }
}
