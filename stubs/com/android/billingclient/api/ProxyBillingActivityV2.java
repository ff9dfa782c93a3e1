// Stand-in for Play Billing's ProxyBillingActivityV2 (billingclient is not served): the activity that
// forwards a billing dialog's result to the receivers O and P.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver O;
    public ResultReceiver P;
}
