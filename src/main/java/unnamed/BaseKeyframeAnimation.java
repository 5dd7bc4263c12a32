/*
 * Drives a value from a list of keyframes. Callers move a global progress with setProgress, which
 * clamps it to the keyframes' range and notifies the ValueChangeListeners when the keyframes
 * wrapper reports a change. Later calls to getValue build the subclass value for the current
 * keyframe. The constructor picks one of three KeyframesWrapper strategies by list size, and every
 * keyframe lookup goes through that wrapper, which also tracks the current keyframe and the
 * progress last used for caching. With an empty list setProgress does nothing, and any keyframe
 * lookup throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a value over a list of keyframes. Subclasses turn the current keyframe and its
 * interpolated progress into a value.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    /**
     * When non-null, getValue skips the cache check and always recomputes the value.
     */
    public AnimationValueCallback<A> _keyframeChangeCallback;
    public A cachedValue;
    /**
     * -1 means not yet read from the wrapper; getEndProgress fills it on first use and keeps it
     * afterwards.
     */
    public float endProgress;
    public final KeyframesWrapper<K> keyframesWrapper;
    /**
     * Overall progress last accepted by setProgress, already clamped to the keyframes' range.
     */
    public float progress;
    /**
     * Lower clamp for setProgress; -1 until it is first read from the wrapper's start progress.
     */
    public float startDelayProgress;
    /**
     * Raw list that holds ValueChangeListener instances; notifyListeners casts each element back.
     */
    public final ArrayList listeners = new ArrayList<>(1);

    // when set, the linear progress into the current keyframe is always 0
    public boolean isDiscrete = false;

    /**
     * Hides keyframe lookup and cache bookkeeping so that empty, single and multi keyframe lists
     * each get their own handling.
     */
    public interface KeyframesWrapper<T> {
        float getEndProgress();

        Keyframe<T> getKeyframe();

        float getStartProgress();

        boolean isEmpty();

        boolean isCachedValueValid(float progress);

        boolean isValueChanged(float progress);
    }

    /**
     * An empty list gets EmptyKeyframesWrapper, one keyframe gets SingleKeyframeWrapper, and more
     * than one gets ListKeyframesWrapper, which searches for the current keyframe.
     */
    public BaseKeyframeAnimation(List<? extends Keyframe<K>> list) {
        keyframesWrapper =
            list.isEmpty()
                ? new EmptyKeyframesWrapper<>()
                : list.size() == 1 ? new SingleKeyframeWrapper<>(list) : new ListKeyframesWrapper<>(list);
        progress = 0.0F;
        cachedValue = null;
        startDelayProgress = -1.0F;
        endProgress = -1.0F;
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ValueChangeListener) listeners.get(i)).onUpdate();
        }
    }

    public void setProgress(float newProgress) {
        if (keyframesWrapper.isEmpty()) {
            return;
        }
        if (startDelayProgress == -1.0F) {
            startDelayProgress = keyframesWrapper.getStartProgress();
        }
        // Clamps into [startDelayProgress, endProgress]; e.g. keyframes spanning 0.2 to 0.8 turn
        // 0.1 into 0.2 and 0.95 into 0.8.
        if (newProgress < startDelayProgress) {
            if (startDelayProgress == -1.0F) {
                startDelayProgress = keyframesWrapper.getStartProgress();
            }
            newProgress = startDelayProgress;
        } else if (newProgress > getEndProgress()) {
            newProgress = getEndProgress();
        }
        // An unchanged progress returns early, so the wrapper does not search again and listeners
        // get no update.
        if (newProgress == this.progress) {
            return;
        }
        progress = newProgress;
        // For the list wrapper, isValueChanged also moves the current keyframe to the one holding
        // the new progress, so it must run before getValue reads that progress.
        if (keyframesWrapper.isValueChanged(newProgress)) {
            notifyListeners();
        }
    }

    /**
     * Static keyframes give 0; otherwise the keyframe's own interpolator reshapes the linear
     * progress into the current keyframe.
     */
    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public float getEndProgress() {
        if (endProgress == -1.0F) {
            endProgress = keyframesWrapper.getEndProgress();
        }
        return endProgress;
    }

    public final void addUpdateListener(ValueChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * @return The linear progress [0, 1] into the current keyframe
     */
    public final float getLinearCurrentKeyframeProgress() {
        if (isDiscrete) {
            return 0.0F;
        }
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / (0.6 - 0.2) =
        // 0.25.
        return (progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public final Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = keyframesWrapper.getKeyframe();
        AnimationTrace.endSection();
        return keyframe;
    }

    public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

    /**
     * The wrapper's isCachedValueValid both checks and records the progress, so after a miss the
     * value is recomputed and stored, and the next identical call hits the cache.
     */
    public A getValue() {
        float interpolatedCurrentKeyframeProgress = getInterpolatedCurrentKeyframeProgress();
        if (_keyframeChangeCallback == null) {
            if (keyframesWrapper.isCachedValueValid(interpolatedCurrentKeyframeProgress)) {
                return cachedValue;
            }
        }

        A value = getValueInternal(getCurrentKeyframe(), interpolatedCurrentKeyframeProgress);
        cachedValue = value;
        return value;
    }

    public final void setValueCallback(AnimationValueCallback<A> callback) {
        AnimationValueCallback<A> previousCallback = this._keyframeChangeCallback;
        if (previousCallback != null) {
            previousCallback.getClass();
        }
        this._keyframeChangeCallback = callback;
    }

    /**
     * Used for an empty keyframe list; setProgress returns before touching it, while getKeyframe
     * and the cache check throw.
     */
    public static final class EmptyKeyframesWrapper<T> implements KeyframesWrapper<T> {
        @Override
        public final float getEndProgress() {
            return 1.0F;
        }

        @Override
        public final float getStartProgress() {
            return 0.0F;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final boolean isCachedValueValid(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean isValueChanged(float progress) {
            return false;
        }

        @Override
        public final Keyframe<T> getKeyframe() {
            throw new IllegalStateException("not implemented");
        }
    }

    public static final class SingleKeyframeWrapper<T> implements KeyframesWrapper<T> {
        /**
         * Starts at -1, so the first cache check misses unless the progress is exactly -1.
         */
        public float cachedProgress = -1.0F;
        public final Keyframe<T> keyframe;

        public SingleKeyframeWrapper(List<? extends Keyframe<T>> list) {
            keyframe = list.get(0);
        }

        @Override
        public final float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isCachedValueValid(float progress) {
            // On a miss the progress is recorded, so an identical next call reports a hit.
            if (cachedProgress == progress) {
                return true;
            }
            cachedProgress = progress;
            return false;
        }

        @Override
        public final boolean isValueChanged(float progress) {
            // A single static keyframe never changes the value, so listeners are only notified for
            // a non-static one.
            return !keyframe.isStatic();
        }

        @Override
        public final Keyframe<T> getKeyframe() {
            return keyframe;
        }
    }

    public static final class ListKeyframesWrapper<T> implements KeyframesWrapper<T> {
        public final List<? extends Keyframe<T>> keyframes;
        public Keyframe<T> cachedKeyframe = null;
        public float cachedProgress = -1.0F;
        /**
         * Keyframe whose range holds the latest progress; the constructor sets it to the keyframe
         * for progress 0.
         */
        public Keyframe<T> currentKeyframe;

        public ListKeyframesWrapper(List<? extends Keyframe<T>> list) {
            keyframes = list;
            currentKeyframe = findKeyframe(0.0f);
        }

        @Override
        public final float getEndProgress() {
            List<? extends Keyframe<T>> list = keyframes;
            return list.get(list.size() - 1).getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return (keyframes.get(0)).getStartProgress();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isValueChanged(float progress) {
            Keyframe<T> keyframe = currentKeyframe;
            // Progress still inside the current keyframe's half-open range [start, end) changes
            // the value only if that keyframe is not static; otherwise a new current keyframe is
            // searched and a change is always reported.
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return !currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(progress);
            return true;
        }

        @Override
        public final Keyframe<T> getKeyframe() {
            return currentKeyframe;
        }

        /**
         * Checks the last keyframe first, then scans from the second to last down to index 1,
         * skipping the current keyframe because isValueChanged already ruled it out, and falls
         * back to the first. Example with ranges [0, 0.5), [0.5, 0.8), [0.8, 1]: 0.9 gives the
         * last, 0.6 the middle one, and 0.2 or anything below 0 gives the first.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            List<? extends Keyframe<T>> list = keyframes;
            Keyframe<T> lastKeyframe = list.get(list.size() - 1);
            if (progress >= lastKeyframe.getStartProgress()) {
                return lastKeyframe;
            }
            for (int index = keyframes.size() - 2; index >= 1; index--) {
                Keyframe<T> keyframe = keyframes.get(index);
                if (currentKeyframe != keyframe) {
                    if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                        return keyframe;
                    }
                } else {
                    continue;
                }
            }
            return keyframes.get(0);
        }

        @Override
        public final boolean isCachedValueValid(float progress) {
            // A hit needs both the same current keyframe and the same progress, since an equal
            // interpolated progress in another keyframe yields another value.
            Keyframe<T> lastCachedKeyframe = cachedKeyframe;
            Keyframe<T> keyframe = currentKeyframe;
            if (lastCachedKeyframe == keyframe && cachedProgress == progress) {
                return true;
            }
            cachedKeyframe = keyframe;
            cachedProgress = progress;
            return false;
        }
    }

    public interface ValueChangeListener {
        void onUpdate();
    }
}
