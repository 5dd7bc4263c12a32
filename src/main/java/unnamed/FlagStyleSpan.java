/*
 * A character span that sets underline and strike-through on the paint from two fixed flags,
 * turning each effect off when its flag is false.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class FlagStyleSpan extends CharacterStyle {
    public FlagStyleSpan(boolean z, boolean z2) {
        this.underline = z;
        this.strikeThrough = z2;
    }

    public final boolean underline;

    public final boolean strikeThrough;

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strikeThrough);
    }
}
