/*
 * Holds a non-null Bitmap together with the pool it belongs to. It reports the bitmap's class and
 * allocation size, prepares the bitmap for drawing, and hands it back to the pool through d when b
 * is called.
 */
package unnamed;

import android.graphics.Bitmap;

public final class er implements zs3, ov1 {

    public final Bitmap a;
    public final cr b;

    public er(Bitmap bitmap, cr pool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.a = bitmap;

        if (pool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.b = pool;
    }

    /**
     * Factory that tolerates a null bitmap: it returns null instead of throwing as the constructor
     * does, while the pool is still checked.
     */
    public static er e(Bitmap bitmap, cr pool) {
        if (bitmap == null) return null;
        return new er(bitmap, pool);
    }

    @Override
    public final void a() {
        this.a.prepareToDraw();
    }

    @Override
    public final void b() {
        this.b.d(this.a);
    }

    @Override
    public final int c() {
        return BitmapUtils.getAllocationSize(this.a);
    }

    @Override
    public final Class<Bitmap> d() {
        return Bitmap.class;
    }

    @Override
    public final Object get() {
        return this.a;
    }
}
