// Stand-in for AdMob's flag definitions (play-services-ads is not served): the launcher flags the
// click-through code reads, each with its default; load(Context) loads them, which needs nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adflags.AdFlag;

public final class G7 {
    public static final AdFlag LAUNCH_WITH_REPORTER = new AdFlag(Boolean.FALSE);
    public static final AdFlag OPT_OUT_OF_CUSTOM_TABS = new AdFlag(Boolean.FALSE);
    public static final AdFlag APPLY_BROWSER_OPTIONS = new AdFlag(Boolean.FALSE);

    public static void load(Context context) {
    }
}
