// Stand-in for AdMob's mediation adapter class (play-services-ads is not served); only its class is used.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
