// Stand-in for AdMob's flag definitions (play-services-ads is not served): the launcher flags the
// click-through code reads, each with its default; a(Context) loads them, which needs nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adflags.AdFlag;

public final class G7 {
    public static final AdFlag Zc = new AdFlag(Boolean.FALSE);
    public static final AdFlag B4 = new AdFlag(Boolean.FALSE);
    public static final AdFlag A4 = new AdFlag(Boolean.FALSE);

    public static void a(Context context) {
    }
}
