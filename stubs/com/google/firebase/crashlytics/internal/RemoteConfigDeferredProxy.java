// Stand-in for Crashlytics' deferred remote config hookup (Firebase is not served): once remote
// config is available it is handed to the listener.
package com.google.firebase.crashlytics.internal;

import deferred.ProviderRef;

public class RemoteConfigDeferredProxy {
    public static void onRemoteConfigAvailable(CrashlyticsRemoteConfigListener listener, ProviderRef provider) {
        listener.onRemoteConfigAvailable(provider.get());
    }
}
