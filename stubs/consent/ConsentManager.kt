// Stand-in for the app's Google UMP consent manager (ConsentInformation + ConsentForm;
// user-messaging-platform is not served). There is no consent form to show: gathering ends at once with
// no error, and the consent information answers that ads may not be requested.
package consent

import android.app.Activity

class ConsentManager {
    @JvmField
    val consentInfo = ConsentInfo()

    fun requestConsent(activity: Activity, callback: ConsentInfoCallback) {
        callback.onConsentInfoUpdate(null)
    }

    /** Stand-in for UMP's ConsentInformation. */
    class ConsentInfo {
        /**
         * Always false in this stub. UMP's canRequestAds turns true once consent is gathered or is
         * not required.
         */
        fun canRequestAds(): Boolean = false
    }
}
