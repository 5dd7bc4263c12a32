/*
 * Reads one keyframe from a JSON stream. For animated input it reads an object whose keys give the
 * start frame, the start and end values, two control points, a hold flag and two tangents. It then
 * chooses an interpolator: linear for hold frames, a curve built from the clamped control points
 * when both are present, and linear otherwise. Curve interpolators are cached by a hash of the
 * control points in a static map of weak references, and every access to that map is done under
 * the class lock. Non-animated input is parsed as a single static value.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class KeyframeParser {
    /**
     * Created lazily under the class lock. The entries are weak, so a cached interpolator can be
     * collected and a lookup may return a reference whose target is null.
     */
    public static IntCache<WeakReference<Interpolator>> interpolatorCache;
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * selectName returns the index of the key in this list, so the order must match switch cases 0
     * to 7.
     */
    public static JsonStream.Options jsonNames = JsonStream.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static <T> Keyframe<T> parseKeyframe(JsonStream reader, Composition composition, float scale,
            ValueParser<T> valueParser, boolean animated) throws IOException {
        if (animated) {
            // The class object serves as the monitor for every read and write of
            // interpolatorCache.
            Class<KeyframeParser> lock = KeyframeParser.class;
            reader.beginObject();
            Interpolator interpolator = null;
            PointF cp1 = null;
            PointF cp2 = null;
            Object endValue = null;
            Object startValue = null;
            PointF inTangent = null;
            PointF outTangent = null;
            int hold = 0;
            float startFrame = 0.0F;
            while (reader.hasNext()) {
                switch (reader.selectName(jsonNames)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        continue;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        continue;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        continue;
                    case 3:
                        cp1 = PointParser.parse(reader, scale);
                        continue;
                    case 4:
                        cp2 = PointParser.parse(reader, scale);
                        continue;
                    case 5:
                        // Any value other than 1 counts as no hold.
                        hold = reader.nextInt() == 1 ? 1 : 0;
                        continue;
                    case 6:
                        outTangent = PointParser.parse(reader, scale);
                        continue;
                    case 7:
                        inTangent = PointParser.parse(reader, scale);
                        continue;
                    default:
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            // For a hold frame the end value is set to the start value, so interpolating between
            // them yields a constant value.
            if (hold != 0) {
                interpolator = linearInterpolator;
                endValue = startValue;
            } else if (cp1 != null && cp2 != null) {
                float x = cp1.x;
                float negScale = -scale;
                // X coordinates are clamped to the range minus scale to plus scale, and Y to the
                // range -100 to 100. The clamped values are written back into the points, so they
                // also feed the hash and the interpolator.
                cp1.x = ShapeUtils.clamp(x, negScale, scale);
                cp1.y = ShapeUtils.clamp(cp1.y, -100.0F, 100.0F);
                cp2.x = ShapeUtils.clamp(cp2.x, negScale, scale);
                float y2 = ShapeUtils.clamp(cp2.y, -100.0F, 100.0F);
                cp2.y = y2;
                float x1 = cp1.x;
                float y1 = cp1.y;
                float x2 = cp2.x;
                PathMeasure pathMeasure = PathUtils.pathMeasure;
                // cache key built from the control points
                int hash;
                // Example: x1 = 0.5 gives (int) 263.5 = 263. y1 = 0 is skipped. x2 = 1 gives 263 *
                // 31 = 8153. y2 = 0.2 gives (int) 50548.6 = 50548.
                if (x1 != 0.0F) {
                    hash = (int) (527 * x1);
                } else {
                    hash = 17;
                }
                if (y1 != 0.0F) {
                    hash = (int) (hash * 31 * y1);
                }
                if (x2 != 0.0F) {
                    hash = (int) (hash * 31 * x2);
                }
                if (y2 != 0.0F) {
                    hash = (int) (hash * 31 * y2);
                }
                Reference reference;
                // Only the lookup runs under the lock. The interpolator is built outside it, so
                // two threads may each build one for the same key, and the later put replaces the
                // earlier.
                synchronized (lock) {
                    if (interpolatorCache == null) {
                        interpolatorCache = new IntCache<>();
                    }
                    reference = (WeakReference<Interpolator>) interpolatorCache.get(hash);
                }
                if (reference != null) {
                    interpolator = (Interpolator) reference.get();
                }
                if (reference == null || interpolator == null) {
                    // The control points are divided by scale back into unit range. For example,
                    // with scale 2 and cp1.x = 1, the interpolator receives 0.5.
                    interpolator = InterpolatorFactory.create(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
                    try {
                        WeakReference newReference = new WeakReference<>(interpolator);
                        synchronized (lock) {
                            interpolatorCache.put(hash, newReference);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // caching is optional
                    }
                }
            } else {
                interpolator = linearInterpolator;
            }
            Keyframe keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            // The out tangent is stored in m and the in tangent in n. Each stays null when its key
            // is absent.
            keyframe.m = outTangent;
            keyframe.n = inTangent;
            return keyframe;
        }
        // A non-animated value is parsed directly, and the keyframe holds only that value.
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }
}
