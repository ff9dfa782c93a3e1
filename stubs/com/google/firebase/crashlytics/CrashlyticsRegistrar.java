// Stand-in for Crashlytics' component registrar (Firebase is not served): a(registrar, source) is
// the factory of the Crashlytics component; with no Crashlytics it builds the registrar's component
// from what the container holds.
package com.google.firebase.crashlytics;

import registry.ComponentSource;

public class CrashlyticsRegistrar {
    public static Object a(CrashlyticsRegistrar registrar, ComponentSource source) {
        return source.get(CrashlyticsRegistrar.class);
    }
}
