// Stand-in for an AdMob click reporter (play-services-ads is not served); only passed along.
package com.google.android.gms.internal.ads;

public class el {
}
