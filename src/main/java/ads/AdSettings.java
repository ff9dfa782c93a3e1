package ads;

/**
 * Ad configuration the ad module reads: ad unit ids, intervals, banner size and the test code.
 * AdConfig reads them from Remote Config, AdIds gives the test values.
 */
public interface AdSettings {
    String getNativeAdUnitId();

    long getOpenAdInterval();

    String getRewardedAdUnitId();

    String getAppOpenAdUnitId();

    long now();

    String getCode();

    long getAdInterval();

    int getBannerSize();

    String getInterstitialAdUnitId();

    String getBannerAdUnitId();

    /** The banner type the Banner view falls back to; the same value as getBannerSize(). */
    default int bannerType() {
        // Overriding getBannerSize changes this too, unless bannerType is overridden as well.
        return getBannerSize();
    }
}
