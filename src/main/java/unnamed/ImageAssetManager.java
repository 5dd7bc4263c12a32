/*
 * Holds image assets for an animated drawable, keyed by id, together with a base folder path that
 * is made to end with '/'. When the drawable callback is not a View it logs a warning and falls
 * back to an empty map with no context. setBitmap stores a bitmap into an existing asset under a
 * class-wide lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetManager {
    /**
     * Static, so one lock is shared by every instance.
     */
    public static final Object lock = new Object();
    public String baseUrl;
    public final Context context;
    public final Map<String, ImageAsset> images;

    public ImageAssetManager(Drawable.Callback callback, String baseUrl, ImageAssetDelegate imageAssetDelegate, Map<String, ImageAsset> map) {
        this.baseUrl = baseUrl;
        if (!TextUtils.isEmpty(baseUrl)) {
            String current = this.baseUrl;
            // For example "images" becomes "images/"; an empty or null baseUrl is left as is.
            if (current.charAt(current.length() - 1) != '/') {
                this.baseUrl = new StringBuilder().append(this.baseUrl).append('/').toString();
            }
        }
        if (!(callback instanceof View)) {
            Logger2.warn("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = map;
    }

    public final void setBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            // An id that is not in the map makes get return null, so this assignment throws
            // NullPointerException.
            this.images.get(id).bitmap = bitmap;
        }
    }
}
