// Stand-in for AdMob's AdListener (play-services-ads is not served): the events of a banner ad view.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
