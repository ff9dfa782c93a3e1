// Stand-in for Firebase's FirebaseApp (firebase-common is not served), reduced to what the other
// Firebase stand-ins need: the application context. The real FirebaseApp is set up by a content
// provider that merges into the manifest; here the context is the process's current Application,
// read through the platform's ActivityThread.currentApplication().
package com.google.firebase;

import android.app.Application;
import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp getInstance() {
        // This creates the app on first call; Firebase's getInstance only returns an app
        // initialised beforehand.
        if (instance == null) {
            Application app;
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to run Firebase in", e);
            }
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
