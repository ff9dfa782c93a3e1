// Stand-in for Firebase Measurement's consent types (firebase-analytics is not served).
package app.calendar;

public enum y0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
