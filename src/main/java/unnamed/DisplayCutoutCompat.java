/*
 * Wraps a possibly null platform DisplayCutout so it can be compared and printed, with equality
 * and hash code delegating to the wrapped cutout. A nested helper holds static pass-throughs to
 * the DisplayCutout constructor and its bounding-rect and safe-inset getters.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;
import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout mDisplayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        mDisplayCutout = displayCutout;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisplayCutoutCompat{" + mDisplayCutout + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required; two wrappers are equal when their cutouts are equal or
        // both null.
        if (o == null || DisplayCutoutCompat.class != o.getClass()) {
            return false;
        }
        DisplayCutoutCompat other = (DisplayCutoutCompat) o;
        return Objects.equals(mDisplayCutout, other.mDisplayCutout);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        DisplayCutout displayCutout = mDisplayCutout;
        // A null cutout hashes to 0, which agrees with equals treating two null cutouts as equal.
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    /**
     * Each method forwards straight to the platform DisplayCutout, so callers must pass a non-null
     * cutout.
     */
    public static final class DisplayCutoutApi28 {
        public static DisplayCutout create(Rect safeInsets, List<Rect> list) {
            return new DisplayCutout(safeInsets, list);
        }

        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }
}
