/*
 * Zero-duration animation spec. The value stays at the initial value until the delay has passed,
 * then jumps to the target. The velocity returned is always the initial velocity.
 */
package unnamed;

public final class StepInterpolator<V extends AnimVector>
  implements VectorizedDurationSpec<V>
{
  public final int delayMs;
  
  public StepInterpolator(int delayMs)
  {
    this.delayMs = delayMs;
  }
  
  @Override
  public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity)
  {
    return initialVelocity;
  }
  
  @Override
  public final int getDelayMillis()
  {
    return delayMs;
  }
  
  @Override
  public final int getDurationMillis()
  {
    return 0;
  }
  
  @Override
  public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity)
  {
    // The long multiply avoids int overflow; e.g. a delay of 100 ms switches at 100,000,000 ns.
    if (playTimeNanos < delayMs * 1000000L) {
      return initialValue;
    }
    return targetValue;
  }
}
