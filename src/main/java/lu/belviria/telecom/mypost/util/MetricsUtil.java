/*
 * Converts density-independent pixels to whole pixels using the screen density of the given
 * Resources, exposed statically through a Companion singleton.
 */
package lu.belviria.telecom.mypost.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MetricsUtil {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int fromDpToPx(Resources resources, float f) {
            float f2;
            DisplayMetrics displayMetrics;
            // Null resources or metrics give density 0, so every dp value converts to 0 px.
            if (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null) {
                f2 = 0.0f;
            } else {
                f2 = displayMetrics.density;
            }
            // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.625 gives
            // (int)(26.25 + 0.5) = 26 px.
            return (int) ((f * f2) + 0.5f);
        }
    }

    public static final int fromDpToPx(Resources resources, float dp) {
        return Companion.fromDpToPx(resources, dp);
    }
}
