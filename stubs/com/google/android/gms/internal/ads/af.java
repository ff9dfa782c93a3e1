// Stand-in for an AdMob load-failure callback (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public interface af {
    void onLoadFailed(int code, String message, String domain, boolean flag);
}
