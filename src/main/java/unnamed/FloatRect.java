/*
 * Immutable rectangle given by its left, top, right and bottom edges as floats; every operation
 * returns a new instance rather than changing this one. Equality and hashing cover all four edges,
 * and toString prints each edge to one decimal place.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getBottom() {
        return this.bottom;
    }

    /**
     * Computes the midpoint of each axis and passes both to DistanceUtil.d; for left 10 and right
     * 30 the x value is (30 - 10) / 2 + 10 = 20.
     */
    public final long getCenter() {
        float right = this.right;
        float left = this.left;
        return DistanceUtil.d(((right - left) / 2.0f) + left, ((this.bottom - this.top) / 2.0f) + this.top);
    }

    public final float getTop() {
        return this.top;
    }

    /**
     * Keeps the larger near edges and the smaller far edges: [0,0,10,10] with [5,5,20,20] gives
     * [5,5,10,10], while disjoint rectangles give a right edge at or below the left one, which
     * isEmpty reports.
     */
    public final FloatRect intersect(FloatRect floatRect) {
        return new FloatRect(Math.max(this.left, floatRect.left), Math.max(this.top, floatRect.top), Math.min(this.right, floatRect.right), Math.min(this.bottom, floatRect.bottom));
    }

    /**
     * A rectangle with zero width or zero height also counts as empty.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * Float.compare agrees with the Float.hashCode used below, so NaN edges equal each other while
     * 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        return Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.right, floatRect.right) == 0 && Float.compare(this.bottom, floatRect.bottom) == 0;
    }

    public final FloatRect translate(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /**
     * Distance.c(offset) is added to left and right, and Distance.d(offset) to top and bottom.
     */
    public final FloatRect translateBy(long offset) {
        return new FloatRect(Distance.c(offset) + this.left, Distance.d(offset) + this.top, Distance.c(offset) + this.right, Distance.d(offset) + this.bottom);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + (Float.hashCode(this.right) + (Float.hashCode(this.top) + Float.hashCode(this.left) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Rect.fromLTRB(");
        builder.append(GeometryUtilsKt.toStringAsFixed(this.left, 1));
        builder.append(", ");
        builder.append(GeometryUtilsKt.toStringAsFixed(this.top, 1));
        builder.append(", ");
        builder.append(GeometryUtilsKt.toStringAsFixed(this.right, 1));
        builder.append(", ");
        builder.append(GeometryUtilsKt.toStringAsFixed(this.bottom, 1));
        builder.append(')');
        return builder.toString();
    }
}
