/*
 * Static pass-throughs that read the scaled horizontal and vertical scroll factors from a
 * ViewConfiguration; both methods exist from API level 26.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollFactors {
    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }
}
