/*
 * Analytics setup captured at construction: the application context, a session ID, and the app ID,
 * instance ID, key, version, collection flag and creation time copied from an optional settings
 * object.
 */
package app.calendar;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsConfig {

    public final Context appContext;
    public String appId;
    public String appKey;
    public String appVersion;
    public Boolean dataCollectionEnabled;
    public boolean collectionEnabled;
    public String instanceId;
    public final Long sessionId;
    public com.google.android.gms.internal.measurement.a0_2 settings;
    public long creationTime;

    public AnalyticsConfig(Context context, com.google.android.gms.internal.measurement.a0_2 settings, Long sessionId) {
        // Stays true unless settings supplies another value.
        this.collectionEnabled = true;
        Preconditions.checkNotNull(context);
        // Keeps the application context, not the one passed in; a null at either step throws from
        // checkNotNull.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionId = sessionId;
        if (settings != null) {
            this.settings = settings;
            this.appId = settings.appId;
            this.instanceId = settings.instanceId;
            this.appKey = settings.appKey;
            this.collectionEnabled = settings.collectionEnabled;
            this.creationTime = settings.creationTime;
            this.appVersion = settings.appVersion;
            BaseBundle bundle = settings.extras;
            if (bundle != null) {
                // Stays null without extras; with extras, a missing key reads as true.
                this.dataCollectionEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }

}
