/*
 * Bounded in-memory bitmap cache keyed by URL, measured in bytes so eviction follows memory use.
 */
package lu.belviria.telecom.mypost.service.network.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * LruCache for images view
 */
public class LruBitmapCache extends LruCache<String, Bitmap> {
    public LruBitmapCache(final int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(final String key, final Bitmap value) {
        // Bytes per row times rows. For example, a 100x100 ARGB_8888 bitmap takes 400 x 100 =
        // 40000 bytes, so maxSize is a byte budget.
        return value.getRowBytes() * value.getHeight();
    }

    public Bitmap getBitmap(final String url) {
        return get(url);
    }

    public void putBitmap(final String url, final Bitmap bitmap) {
        put(url, bitmap);
    }
}
