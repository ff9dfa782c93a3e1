// Stand-in for Firebase Measurement's app metadata parcel (firebase-analytics is not served).
package app.calendar;

public class AppMetadata {
    public final boolean includeAds;

    public AppMetadata(boolean includeAds) {
        this.includeAds = includeAds;
    }
}
