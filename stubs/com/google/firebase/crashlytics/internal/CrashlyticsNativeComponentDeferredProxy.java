// Stand-in for Crashlytics' deferred native component (Firebase is not served): keeps the native
// component once its provider is available.
package com.google.firebase.crashlytics.internal;

import deferred.ProviderRef;

public class CrashlyticsNativeComponentDeferredProxy {
    public volatile Object component;

    public static void onComponentAvailable(CrashlyticsNativeComponentDeferredProxy proxy, ProviderRef provider) {
        proxy.component = provider.get();
    }
}
