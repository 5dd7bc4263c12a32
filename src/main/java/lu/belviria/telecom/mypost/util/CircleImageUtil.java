/*
 * Crops a bitmap to a rounded rectangle inset by the margin and can draw a border ring over its
 * edge. Glide calls transform for each load. The result is cached under a key built from radius,
 * margin, border colour and border width. equals, hashCode and updateDiskCacheKey all use those
 * same four values, so a new parameter must be added to all three or different looks would share
 * one cached bitmap.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that crops a picture to a rounded shape (a circle when the radius is half
 * the size) inside a margin, and rings it with a border of the given colour and width.
 */
public class CircleImageUtil extends BitmapTransformation {

    /**
     * Prefix of the cache key, so these keys differ from other transformations that have the same
     * numbers.
     */
    private static final String ID = "lu.belviria.telecom.mypost.util.CircleImageUtil";

    private final Context context;
    private final int radius;
    private final int margin;
    private final String borderColor;
    private final int borderWidth;

    /**
     * @param radius      corner radius in pixels
     * @param margin      empty space around the shape, in pixels
     * @param borderColor colour of the ring, e.g. "#FFFFFF"
     * @param borderWidth width of the ring in pixels; 0 draws none
     */
    public CircleImageUtil(Context context, int radius, int margin, String borderColor, int borderWidth) {
        this.context = context;
        this.radius = radius;
        this.margin = margin;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output has the source's size, not outWidth and outHeight. Alpha is enabled so pixels
        // outside the shape stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        RectF shape = new RectF(margin, margin, width - margin, height - margin);

        // The picture is scaled to cover the shape, centred.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Cover scaling example: for a 200x100 source and margin 10, the shape is 180x80 and scale
        // is max(0.9, 0.8) = 0.9. The picture becomes 180x90 and is moved to y 5..95, so 5 px are
        // cut from its top and bottom.
        float scale = Math.max(shape.width() / width, shape.height() / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(shape.centerX() - width * scale / 2f, shape.centerY() - height * scale / 2f);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(shape, radius, radius, paint);

        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(parseColor(borderColor));
            // A stroke is centred on its path. Insetting by half the width keeps the ring inside
            // the shape, and the radius shrinks with it so the curves stay parallel.
            float inset = borderWidth / 2f;
            RectF ring = new RectF(shape.left + inset, shape.top + inset, shape.right - inset, shape.bottom - inset);
            float ringRadius = Math.max(0f, radius - inset);
            canvas.drawRoundRect(ring, ringRadius, ringRadius, border);
        }
        canvas.setBitmap(null);
        return result;
    }

    /**
     * A null or unparseable colour gives white instead of an exception.
     */
    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return Color.WHITE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CircleImageUtil)) {
            return false;
        }
        CircleImageUtil that = (CircleImageUtil) other;
        // String.valueOf turns null into "null", so two null colours are equal and no exception is
        // thrown.
        return radius == that.radius && margin == that.margin && borderWidth == that.borderWidth
                && String.valueOf(borderColor).equals(String.valueOf(that.borderColor));
    }

    @Override
    public int hashCode() {
        return (ID + radius + "_" + margin + "_" + borderColor + "_" + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Same key as hashCode, so the disk cache separates results exactly as equals does.
        messageDigest.update((ID + radius + "_" + margin + "_" + borderColor + "_" + borderWidth).getBytes(StandardCharsets.UTF_8));
    }
}
