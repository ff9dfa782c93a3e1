// Stand-in for AdMob's service locator (play-services-ads is not served).
package adsinternal;

import adutil.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdUtils utils = new AdUtils();
}
