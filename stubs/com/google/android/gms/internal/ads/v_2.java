// Stand-in for an obfuscated name of Firebase Remote Config's FirebaseRemoteConfigSettings (and its
// Builder), as BaseApp uses it: the fetch timeout and the minimum fetch interval, in seconds.
// firebase-config is not served.
package com.google.android.gms.internal.ads;

public final class v_2 {
    public final int kind;
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;

    public v_2(int kind) {
        this.kind = kind;
    }
}
