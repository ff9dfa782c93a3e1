// Stand-in for an obfuscated name of a loaded AdMob full-screen ad (play-services-ads is not served), as
// the ad load callbacks hand it on. No ad ever loads here, so no instance is made by the stand-ins.
package com.google.android.gms.internal.ads;

public class Fb {
}
