/*
 * Immutable holder for four longs, with field-by-field equality and a hash built from all four
 * fields.
 */
package unnamed;

public final class LongQuad {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad longQuad = (LongQuad) obj;
        // Each pair of fields is compared through ColorConstants.equalsValue, in order, and the
        // comparison stops at the first mismatch.
        return ColorConstants.equalsValue(this.first, longQuad.first) && ColorConstants.equalsValue(this.second, longQuad.second) && ColorConstants.equalsValue(this.third, longQuad.third) && ColorConstants.equalsValue(this.fourth, longQuad.fourth);
    }

    @Override
    public final int hashCode() {
        // The hash starts from first's hash times 31, folds in second and then third through
        // HashUtils.combine, and adds fourth's hash last.
        return Long.hashCode(this.fourth) + HashUtils.combine(this.third, HashUtils.combine(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}
