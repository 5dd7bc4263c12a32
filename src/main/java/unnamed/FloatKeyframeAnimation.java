/*
 * Interpolates a float between a keyframe's start and end values at a given progress. An optional
 * value callback can replace the result, and the unboxed endpoints are cached on the keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimation
  extends KeyframeAnimationBase
{
  public FloatKeyframeAnimation(List list)
  {
    super(list);
  }
  
  @Override
  public final Object getValue(AnimationKeyframe keyframe, float progress)
  {
    return interpolateValue(keyframe, progress);
  }
  
  public final float getFloatValue()
  {
    // Uses the current keyframe and its interpolated progress, so the value follows the
    // animation's present position.
    return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
  }
  
  public final float interpolateValue(AnimationKeyframe<Float> keyframe, float progress)
  {
    // Both endpoints must be set, or the call throws.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    KeyframeValueCallback<Float> callback = this.valueCallback;
    if (callback != null)
    {
      keyframe.startFloat.floatValue();
      Object start = keyframe.startValue;
      Object end = keyframe.endValue;
      getLinearProgress();
      Float overridden = (Float) callback.resolve(start, end);
      // A non-null callback result is returned as is; null falls through to normal interpolation.
      if (overridden != null) {
        return overridden;
      }
    }
    // -3.9876458E06F marks a cached value that has not been computed yet
    if (keyframe.cachedStart == -3.9876458E06F) {
      // Unboxing happens once per keyframe; later calls reuse the cached floats.
      keyframe.cachedStart = keyframe.startValue.floatValue();
    }
    float startFloat = keyframe.cachedStart;
    if (keyframe.cachedEnd == -3.9876458E06F) {
      keyframe.cachedEnd = keyframe.endValue.floatValue();
    }
    float endFloat = keyframe.cachedEnd;
    PointF point = MiscMath.tempPoint;
    // The result comes from ArithmeticHelpers.lerp over the cached endpoints and the given
    // progress.
    return ArithmeticHelpers.lerp(endFloat, startFloat, progress, startFloat);
  }
}
