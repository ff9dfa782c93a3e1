// Stand-in for Firebase Measurement's initialization parcel (firebase-analytics is not served): the
// app id, instance id, key, collection switch, creation time, version and extra settings.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class a0_2 {
    public String appId;
    public String instanceId;
    public String appKey;
    public boolean collectionEnabled;
    public long creationTime;
    public String appVersion;
    public Bundle extras;
}
