package unnamed;

import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

public class MediaItemLoader extends BrowserServiceProxy {
    /**
     * Only the wrapped result reaches the callbacks; the item id str is not passed on.
     */
    @Override
    public final void onLoadItem(String str, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
        ((BrowserServiceCallbacks) this.callbacks).loadItem(new ResultWrapper<>(result));
    }

    public MediaItemLoader(MediaBrowserServiceCompat mediaBrowserServiceCompat, BrowserServiceCallbacks callbacks) {
        super(mediaBrowserServiceCompat, callbacks);
    }
}
