/*
 * Value wrapper around a text range packed into one long, with the start in the high 32 bits and
 * the end in the low 32 bits; the static helpers read that packed form directly.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final int ZERO_INDEX = 0;

    public static final long ZERO = TextRangeKt.TextRange(0, 0);

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static final boolean isCollapsed(long $this$collapsed) {
        // Collapsed means start equals end, as with a caret at offset 4.
        return ((int) ($this$collapsed >> 32) == getEnd($this$collapsed));
    }

    public static final int getEnd(long $this$end) {
        return (int) (($this$end) & 0xFFFFFFFFL);
    }

    /**
     * The start is read by shifting down and narrowing, and the end by masking the low half.
     * Example: start 7 and end 3 is a reversed range, giving min 3, max 7 and length 4.
     */
    public static final int getLength(long $this$length) {
        return (getMax($this$length) - getMin($this$length));
    }

    public static final int getMax(long $this$max) {
        return ((int) ($this$max >> 32) > getEnd($this$max)) ? (int) ($this$max >> 32) : getEnd($this$max);
    }

    public static final int getMin(long $this$min) {
        return ((int) ($this$min >> 32) > getEnd($this$min)) ? getEnd($this$min) : (int) ($this$min >> 32);
    }

    public static final boolean isReversed(long $this$reversed) {
        return ((int) ($this$reversed >> 32) > getEnd($this$reversed));
    }

    public static String toPackedString(long $this$packedValue) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) ($this$packedValue >> 32));
        sb.append(", ");
        sb.append(getEnd($this$packedValue));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        long $this$equals = this.packedValue;
        // Equality compares the packed value, so (3, 7) and (7, 3) are different ranges.
        return (other instanceof TextRange) && $this$equals == ((TextRange) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(packedValue);
    }
}
