/*
 * Shows the rate prompt screen and records the rate-ask state in the shared preferences held by
 * SessionManager under the key has.ask.rate.at. The value is 0 until the screen is first shown. It
 * then holds that first-show time in milliseconds, and becomes -1 once feedback is sent.
 */
package com.rendanex.zalrorio.ui.rate;

import rate.OnRateButtonListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import app.base.BaseActivity;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.databinding.ActivityRateBinding;

import util.StringHelper;

import session.SessionManager;

public final class RateActivity extends BaseActivity implements OnRateButtonListener {

    @Override
    public final void initViews() {
        this.setBinding(ActivityRateBinding.inflate(this.getLayoutInflater()));
    }

    @Override
    public final void initData() {
        SessionManager session = SessionManager.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences preferences = session.prefs;
        // Remember only the first time the rate screen was shown
        if (preferences.getLong("has.ask.rate.at", 0L) == 0L) {
            preferences.edit().putLong("has.ask.rate.at", currentTimeMillis).apply();
        }
    }

    public final void sendFeedbackEmail() {
        SessionManager.getInstance().prefs.edit().putLong("has.ask.rate.at", -1L).apply();
        // Builds a mailto URI whose address is the sms_body string, with the prompt_rate_1 text
        // URL-encoded as the body.
        String mailto = StringHelper.concat("mailto:", this.getString(R.string.sms_body), "?body=", Uri.encode(this.getString(R.string.prompt_rate_1)));
        String subject = "[" + this.getPackageName() + "] - Feedback";
        // Adds the encoded subject after the body parameter with an ampersand, since the body
        // already opened the query.
        mailto = !TextUtils.isEmpty(subject) ? StringHelper.concat(mailto, "&subject=", Uri.encode(subject)) : mailto;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(mailto));
        this.startActivity(Intent.createChooser(intent, this.getString(R.string.action_send_feedback)));
        // Closes the rate screen so that coming back from the mail app does not show it again.
        finish();
    }
}
