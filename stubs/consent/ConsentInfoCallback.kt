// Stand-in for Google UMP's consent-gathering callback (ConsentForm.OnConsentFormDismissedListener;
// user-messaging-platform is not served): called when consent gathering ends, with the form error if any.
package consent

import forms.ConsentError

interface ConsentInfoCallback {
    fun onConsentInfoUpdate(error: ConsentError?)
}
