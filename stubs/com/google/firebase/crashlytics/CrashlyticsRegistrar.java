// Stand-in for Crashlytics' component registrar (Firebase is not served): buildCrashlytics(registrar, source) is
// the factory of the Crashlytics component; with no Crashlytics it builds the registrar's component
// from what the container holds.
package com.google.firebase.crashlytics;

import registry.ComponentSource;

public class CrashlyticsRegistrar {
    public static Object buildCrashlytics(CrashlyticsRegistrar registrar, ComponentSource source) {
        return source.get(CrashlyticsRegistrar.class);
    }
}
