/*
 * Singleton forwarding to RemoteViews.addStableView, which puts nestedView under viewId with a
 * stable ID and needs Android API 31 or later.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {
    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addStableView(RemoteViews remoteViews, int viewId, RemoteViews nestedView, int stableId) {
        remoteViews.addStableView(viewId, nestedView, stableId);
    }
}
