/*
 * Declares time-based float math: resetting, scaling by time or by a factor, blending two values
 * and converting a value to ticks.
 */
package unnamed;

public interface AnimationTimeline {
        void reset();

        float scaleByTime(float value, long time);

        float blend(float from, float to, long time);

        long toTicks(float value);

        float scale(float value, float factor);
}
