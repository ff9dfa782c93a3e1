// Stand-in for an AdMob holder of the JavaScript session service (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class b5_2 {
    public Object service;
}
