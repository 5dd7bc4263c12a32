// Stand-in for DecoView (com.hookedonplay:decoviewlib): the Maven registry does not serve it.
// One arc series of a DecoView, as OnboardingView1 builds it (alias y54, its builder y54.a): a
// colour, a range with the value the arc starts at, and whether it is shown before an event
// moves it.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {

    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final boolean initialVisibility;

    public SeriesItem(Builder builder) {
        this.color = builder.color;
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.initialValue = builder.initialValue;
        this.initialVisibility = builder.initialVisibility;
    }

    public int getColor() {
        return color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public boolean getInitialVisibility() {
        return initialVisibility;
    }

    public static class Builder {
        private final int color;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private boolean initialVisibility = true;

        /** A series drawn in color (ARGB), over the range 0..100, starting empty and shown. */
        public Builder(int color) {
            this.color = color;
        }

        /** The range of the series and the value its arc shows at first. */
        public Builder setRange(float minValue, float maxValue, float initialValue) {
            if (maxValue <= minValue) {
                throw new IllegalArgumentException("maxValue must be greater than minValue");
            }
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        /** Whether the arc is drawn before the first event on it; false hides it until then. */
        public Builder setInitialVisibility(boolean visible) {
            this.initialVisibility = visible;
            return this;
        }
    }
}
