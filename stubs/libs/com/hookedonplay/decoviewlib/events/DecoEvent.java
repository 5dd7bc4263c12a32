// Stand-in for DecoView (com.hookedonplay:decoviewlib): the Maven registry does not serve it.
// An event that moves one series of a DecoView to a new value, as OnboardingView1 builds it
// (alias yi0, its builder yi0.a): after delay ms the arc of series index animates from its
// current value to endPosition over duration ms.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    /** How long the move takes when the builder sets no duration. */
    public static final long DEFAULT_DURATION = 1000L;

    private final float endPosition;
    private final int index;
    private final long delay;
    private final long duration;

    public DecoEvent(Builder builder) {
        this.endPosition = builder.endPosition;
        this.index = builder.index;
        this.delay = builder.delay;
        this.duration = builder.duration;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final float endPosition;
        private int index;
        private long delay;
        private long duration = DEFAULT_DURATION;

        /** A move of series 0 to endPosition, at once, over DEFAULT_DURATION. */
        public Builder(float endPosition) {
            this.endPosition = endPosition;
        }

        /** The series to move: the index DecoView.addSeries returned for it. */
        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        /** Milliseconds to wait, from addEvent, before the move starts. */
        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }
    }
}
