/*
 * A text span whose width is scaled to the paint's current font. getSize reads the paint's font
 * metrics into a field reused on every call, takes the font height over a height stored in the
 * rasterizer's table as a scale, multiplies a stored width by it, and keeps both scale and width
 * in fields. The font's vertical metrics are copied into the caller's metrics, so the line height
 * stays unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class GlyphSpan extends ReplacementSpan {
    public final dy4 rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize runs for the first time.
     */
    public short width = -1;
    public float scale = 1.0F;

    public GlyphSpan(final dy4 rasterizer) {
        if (rasterizer != null) {
            this.rasterizer = rasterizer;
            return;
        }
        throw new NullPointerException("rasterizer cannot be null");
    }

    @Override
    public final int getSize(final Paint paint, @SuppressLint("UnknownNullness") final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        final Paint.FontMetricsInt fontMetrics = this.fontMetrics;

        // Scale from the glyph's stored height to the height of the current font.
        final float origHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F;
        final rl4 tableReader = this.rasterizer.c();
        final int offset = tableReader.a(14);
        // A zero offset means field 14 is absent, so the stored height counts as 0. Example: a
        // font height of 40 over a stored height of 20 gives a scale of 2.0.
        this.scale = origHeight / (offset != 0 ? tableReader.b.getShort(offset + tableReader.a) : (short)0);
        final rl4 tableReader2 = this.rasterizer.c();
        final int offset2 = tableReader2.a(14);
        if (offset2 != 0) {
            tableReader2.b.getShort(offset2 + tableReader2.a);
        }
        final rl4 tableReader3 = this.rasterizer.c();
        final int offset3 = tableReader3.a(12);
        // The cast truncates: a stored width of 15 at scale 2.5 gives 37.5, so the width is 37.
        final short width = (short)(int)((offset3 != 0 ? tableReader3.b.getShort(offset3 + tableReader3.a) : (short)0) * this.scale);
        this.width = width;
        // fm may be null when only the width is asked for.
        if (fm != null) {
            final Paint.FontMetricsInt fontMetrics2 = this.fontMetrics;
            fm.ascent = fontMetrics2.ascent;
            fm.descent = fontMetrics2.descent;
            fm.top = fontMetrics2.top;
            fm.bottom = fontMetrics2.bottom;
        }
        return width;
    }
}
