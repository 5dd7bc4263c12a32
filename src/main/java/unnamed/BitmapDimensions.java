/*
 * Wraps an Android Bitmap as a SizedImage, reading height and width from the bitmap on each call
 * rather than storing copies.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDimensions implements SizedImage {
    public final Bitmap bitmap;

    public BitmapDimensions(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // unnamed.SizedImage
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override // unnamed.SizedImage
    public final int getWidth() {
        return this.bitmap.getWidth();
    }
}
