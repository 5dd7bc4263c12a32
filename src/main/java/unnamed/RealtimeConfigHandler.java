/*
 * Holds an instance of the Firebase Remote Config internal class d, built from the app, token
 * provider, fetch store, analytics bridge, context, settings, scheduled executor and this object's
 * listener set, and keeps the token provider beside it.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class RealtimeConfigHandler {
    public final com.google.firebase.remoteconfig.internal.d fetchHandler;
    public final IdTokenProvider settingsCache;
    /**
     * This field is initialized before the constructor body runs, so an empty non-null set is what
     * the constructor passes in.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public RealtimeConfigHandler(AppInstance app, IdTokenProvider settingsCache,
            com.google.firebase.remoteconfig.internal.b fetchStore, AnalyticsBridge analyticsConnector, Context context,
            com.google.firebase.remoteconfig.internal.c settings, ScheduledExecutorService scheduledExecutor) {
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.d(app, settingsCache, fetchStore,
                analyticsConnector, context, this.listeners, settings, scheduledExecutor);
        this.settingsCache = settingsCache;
    }
}
