// Stand-in for Firebase Remote Config's realtime handler (firebase-config is not served): holds its
// dependencies and the listeners; with no backend no realtime stream is opened.
package app.remote;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import fetch.FetchHandler;
import remote.RemoteConfig;

public class RealtimeHandler {

    public final FirebaseApp app;
    public final FetchHandler.IdSource installations;
    public final FetchHandler fetchHandler;
    public final RemoteConfig.ConfigCache activatedCache;
    public final Context context;
    public final LinkedHashSet<Object> listeners;
    public final FetchHandler.Settings metadataClient;
    public final ScheduledExecutorService executor;

    /**
     * This only keeps its arguments, while Firebase's handler also creates its realtime HTTP
     * client in the constructor.
     */
    public RealtimeHandler(FirebaseApp app, FetchHandler.IdSource installations, FetchHandler fetchHandler, RemoteConfig.ConfigCache activatedCache, Context context, LinkedHashSet<Object> listeners, FetchHandler.Settings metadataClient, ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.activatedCache = activatedCache;
        this.context = context;
        this.listeners = listeners;
        this.metadataClient = metadataClient;
        this.executor = executor;
    }
}
