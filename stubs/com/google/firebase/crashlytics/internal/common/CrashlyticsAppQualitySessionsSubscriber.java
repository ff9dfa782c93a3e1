// Stand-in for Firebase Crashlytics' CrashlyticsAppQualitySessionsSubscriber (firebase-crashlytics is not
// served): the sessions subscriber type the tree's copy of the Firebase Sessions dependency record holds.
// Nothing is called on it.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsAppQualitySessionsSubscriber {
}
