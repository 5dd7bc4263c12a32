/*
 * Checks whether a Paint's typeface can render a given string, through a nested helper over
 * Paint.hasGlyph; the outer class keeps a flags constant set to zero.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Support check against font glyph
 */
public final class GlyphSupport {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal<>();
    }

    public static final class GlyphCheck {

        public static boolean hasGlyph(Paint paint, String glyphString) {
            return paint.hasGlyph(glyphString);
        }
    }
}
