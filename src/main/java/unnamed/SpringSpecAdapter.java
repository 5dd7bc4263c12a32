/*
 * Adapts a spring-style spec to FinishableSpec by passing each animation call to a SpecWrapper
 * built in the constructor. The spec never reports itself finished.
 */
package unnamed;

public final class SpringSpecAdapter<V extends AnimationVector> implements FinishableSpec<V> {
    public final SpecWrapper<V> delegate;

    public SpringSpecAdapter(float stiffness, float dampingRatio, V targetValueVector) {
        // A null targetValueVector gives a ConstantSizeProvider built from stiffness and damping
        // alone. Otherwise a VectorSizeProvider also receives the vector.
        this.delegate = new SpecWrapper<>(targetValueVector == null ? new ConstantSizeProvider(stiffness, dampingRatio) : new VectorSizeProvider(stiffness, dampingRatio, targetValueVector));
    }

    @Override
    public final boolean isFinished() {
        // Always false, so callers checking for completion never see this spec as finished.
        return false;
    }

    @Override
    public final long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        return delegate.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return delegate.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return delegate.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final V getTargetValue(V initialValue, V targetValue, V initialVelocity) {
        return delegate.getTargetValue(initialValue, targetValue, initialVelocity);
    }
}
