/*
 * Single shared instance that looks up a color resource through the given Context.
 */
package unnamed;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final int resolveColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
