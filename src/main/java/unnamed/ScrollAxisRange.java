/*
 * Holds a scroll position and its maximum as producers that are read lazily, along with a
 * reverse-scrolling flag.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Producer<Float> maxValue;
    public final boolean reverseScrolling;
    public final Producer<Float> value;

    public ScrollAxisRange(ValueProvider value, FloatValueLambda maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        // Invokes both producers, so the text shows the values current at call time.
        return new StringBuilder("ScrollAxisRange(value=").append(((Number) this.value.invoke()).floatValue()).append(", maxValue=").append(((Number) this.maxValue.invoke()).floatValue()).append(", reverseScrolling=").append(this.reverseScrolling).append(')').toString();
    }
}
