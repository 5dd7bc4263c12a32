/*
 * A float animation spec is defined by its value and its velocity at a play time in nanoseconds,
 * plus a duration. Vectorizing ignores the host and wraps this spec in a SpecWrapper.
 */
package unnamed;

public interface FloatAnimationSpec extends AnimationSpec<Float> {
    @Override // AnimationSpec
    public default Animation2 vectorize(AnimationVectorHost animationVectorHost) {
        return toAnimation();
    }

    default SpecWrapper toAnimation() {
        return new SpecWrapper<>(this);
    }

    float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    default float getValue(float initialValue, float targetValue, float initialVelocity) {
        // The end value is the value sampled at the full duration. For example, a spec lasting
        // 300,000,000 ns is read at that play time.
        long durationNanos = getDurationNanos(initialValue, targetValue, initialVelocity);
        return getValueFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }

    float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity);
}
