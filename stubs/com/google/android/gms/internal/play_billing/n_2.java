// Stand-in for Play Billing's helper (billingclient is not served): a() reads the billing result
// (response code, 6 = error, when absent) from a result intent; c() logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class n_2 {

    public final int b;

    private n_2(int b) {
        this.b = b;
    }

    public static n_2 a(Intent intent, String tag) {
        if (intent == null) {
            c(tag, "Got null intent!");
            return new n_2(6);
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            c(tag, "Unexpected null bundle received!");
            return new n_2(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        int response = code instanceof Integer ? (Integer) code : 6;
        return new n_2(response);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
