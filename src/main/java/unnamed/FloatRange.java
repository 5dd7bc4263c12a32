/*
 * Immutable float range whose only constructor sets both bounds to 0, so each instance spans the
 * single point 0.0..0.0. equals and hashCode treat every empty range as one value: start above
 * end, or a NaN bound that makes the comparison fail.
 */
package unnamed;

public final class FloatRange implements BoundedRange<Float> {
    public final float endInclusive;
    public final float start;

    public FloatRange() {
        this.start = 0.0f;
        this.endInclusive = 0.0f;
    }

    @Override
    public final Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatRange) {
            FloatRange other = (FloatRange) o;
            // Two empty ranges are equal regardless of their bounds.
            if (!(this.start <= this.endInclusive) && !(other.start <= other.endInclusive)) {
                return true;
            }
            return this.start == other.start && this.endInclusive == other.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float f10 = this.start;
        // The negated <= is also true for NaN bounds, so all such ranges share hash -1, as equals
        // requires.
        if (!(f10 <= this.endInclusive)) {
            return -1;
        }
        return (Float.hashCode(f10) * 31) + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        // Prints both bounds joined by two dots, e.g. 0.0..0.0 for the default instance.
        return this.start + ".." + this.endInclusive;
    }
}
