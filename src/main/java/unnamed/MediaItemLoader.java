/*
 * Bridges the platform media browser service's item-load request to the compat callbacks,
 * forwarding the requested id with the platform result wrapped in a ResultWrapper so the compat
 * side answers through its own result type.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

public class MediaItemLoader extends BrowserServiceProxy {
    /**
     * The item id str and the wrapped result reach the callbacks.
     */
    @Override
    public final void onLoadItem(String str, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
        ((BrowserServiceCallbacks) this.callbacks).loadItem(str, new ResultWrapper<>(result));
    }

    public MediaItemLoader(MediaBrowserServiceCompat mediaBrowserServiceCompat, BrowserServiceCallbacks callbacks) {
        super(mediaBrowserServiceCompat, callbacks);
    }
}
