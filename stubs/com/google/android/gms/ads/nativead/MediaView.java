// Stand-in for AdMob's MediaView (play-services-ads is not served): an empty frame the native-ad layouts
// hold; no native ad is ever put in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
