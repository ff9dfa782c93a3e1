// Stand-in for AdMob's NativeAdView (play-services-ads is not served): an empty frame the native-ad layouts
// hold; no native ad is ever put in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
