/*
 * Crops a bitmap to a circle: the source is scaled to cover a square whose side is the smaller
 * requested dimension, centered, and drawn over a circular mask into a bitmap taken from the pool.
 * All instances are interchangeable, so equality, hash and disk cache key are fixed per class, and
 * the drawing step runs under a shared lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends BaseBitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object o) {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which matches equals treating every instance as equal.
        return 1101716364;
    }

    @Override
    public final Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = BitmapTransformUtils.DEFAULT_PAINT;
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int size;
        if (outWidth < outHeight) {
            size = outWidth;
        } else {
            size = outHeight;
        }
        float radius = size / 2f;
        float scale = size / (float) w;
        float heightScale = size / (float) h;
        // The larger scale wins so the image covers the whole square; output 100x200 with a
        // 400x200 source gives size 100 and scales 0.25 and 0.5, so 0.5 is used, giving a 200x100
        // image at left -50, top 0.
        if (scale <= heightScale) {
            scale = heightScale;
        }
        float scaledWidth = scale * w;
        float scaledHeight = scale * h;
        float left = (size - scaledWidth) / 2f;
        float top = (size - scaledHeight) / 2f;
        RectF destination = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap toReuse = BitmapTransformUtils.getAlphaSafeBitmap(toTransform, pool);
        Bitmap result = pool.get(size, size, BitmapTransformUtils.getAlphaSafeConfig(toTransform));
        result.setHasAlpha(true);
        Lock lock = BitmapTransformUtils.LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // The mask is drawn before the bitmap, and BITMAP_PAINT decides how the bitmap
            // combines with it.
            canvas.drawCircle(radius, radius, radius, BitmapTransformUtils.MASK_PAINT);
            canvas.drawBitmap(toReuse, null, destination, BitmapTransformUtils.BITMAP_PAINT);
            canvas.setBitmap(null);
        } finally {
            BitmapTransformUtils.LOCK.unlock();
        }
        // An intermediate bitmap made by getAlphaSafeBitmap goes back to the pool, while the
        // caller's bitmap is left alone.
        if (!toReuse.equals(toTransform)) {
            pool.put(toReuse);
        }
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
