// Stand-in for Firebase Remote Config's realtime handler (firebase-config is not served): holds its
// dependencies and the listeners; with no backend no realtime stream is opened.
package app.remote;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import app.core.AppInstance;
import app.installs.InstallIds;

public class RealtimeHandler {

    public final AppInstance app;
    public final InstallIds installations;
    public final FetchHandler fetchHandler;
    public final RemoteConfigValue activatedCache;
    public final Context context;
    public final LinkedHashSet<Object> listeners;
    public final MetadataClient metadataClient;
    public final ScheduledExecutorService executor;

    public RealtimeHandler(AppInstance app, InstallIds installations, FetchHandler fetchHandler, RemoteConfigValue activatedCache, Context context, LinkedHashSet<Object> listeners, MetadataClient metadataClient, ScheduledExecutorService executor) {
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
