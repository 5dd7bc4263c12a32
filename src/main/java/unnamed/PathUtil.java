/*
 * Static path and display helpers built on one shared PathMeasure, two scratch Paths and a point
 * buffer, so calls must not overlap across threads. extractSegment trims a path in place to a
 * fractional window shifted by an offset, wrapping around the path's end. getScale estimates a
 * matrix's scale, and getDensity caches the system density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.airbnb.lottie.L;
import java.io.Closeable;

public final class PathUtil {
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final Path segmentPath = new Path();
    public static final Path tempPath = new Path();
    public static final float[] pointBuffer = new float[4];
    public static final float halfSqrt2 = (float) (Math.sqrt(2.0d) / 2.0d);
    public static float density = -1.0f;

    public static void extractSegment(Path path, float start, float end, float offset) {
        pathMeasure.setPath(path, false);
        float totalLength = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path untouched. Every exit ends the same named section in
        // L.
        if (start == 1.0f && end == 0.0f) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        // Paths shorter than one unit are left as they are, and so are windows spanning nearly the
        // whole length, where end minus start is within 0.01 of 1.
        if (totalLength < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        float normalizedStart = Math.min(start * totalLength, end * totalLength);
        float normalizedEnd = Math.max(start * totalLength, end * totalLength);
        float adjustedStart = normalizedStart + (offset * totalLength);
        float adjustedEnd = normalizedEnd + (offset * totalLength);
        // Example with length 100, start 0.2, end 0.5 and offset 0.9: the window becomes 110..140.
        // Both ends are past the end of the path, so floorMod folds the window to 10..40.
        if (adjustedStart >= totalLength && adjustedEnd >= totalLength) {
            adjustedStart = ShapeUtils.floorMod(adjustedStart, totalLength);
            adjustedEnd = ShapeUtils.floorMod(adjustedEnd, totalLength);
        }
        if (adjustedStart < 0.0f) {
            adjustedStart = ShapeUtils.floorMod(adjustedStart, totalLength);
        }
        if (adjustedEnd < 0.0f) {
            adjustedEnd = ShapeUtils.floorMod(adjustedEnd, totalLength);
        }
        if (adjustedStart == adjustedEnd) {
            path.reset();
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        // A start after the end means the window wraps. For example, start 0, end 0.3 and offset
        // -0.1 give -10..20, and the start folds to 90 and then drops back to -10. The first
        // segment covers 0..20, and the branch below adds 90..100.
        if (adjustedStart >= adjustedEnd) {
            adjustedStart -= totalLength;
        }
        segmentPath.reset();
        pathMeasure.getSegment(adjustedStart, adjustedEnd, segmentPath, true);
        // Example with start 0.8, end 1 and offset 0.1: the window 90..110 is not folded, the
        // first segment stops at 100, and 0..10 is added here.
        if (adjustedEnd > totalLength) {
            tempPath.reset();
            pathMeasure.getSegment(0.0f, adjustedEnd % totalLength, tempPath, true);
            segmentPath.addPath(tempPath);
        } else if (adjustedStart < 0.0f) {
            tempPath.reset();
            pathMeasure.getSegment(adjustedStart + totalLength, totalLength, tempPath, true);
            segmentPath.addPath(tempPath);
        }
        path.set(segmentPath);
        L.endSection("applyTrimPathIfNeeded");
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
                // checked exceptions on close are ignored
            }
        }
    }

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps the origin and a unit vector at 45 degrees, so translation cancels out. A uniform scale
     * of 3 gives 3, while scales of 2 and 1 give about 1.58.
     */
    public static float getScale(Matrix matrix) {
        float[] fArr = pointBuffer;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[3] = halfSqrt2;
        fArr[2] = halfSqrt2;
        matrix.mapPoints(fArr);
        float dx = fArr[2] - fArr[0];
        float dy = fArr[3] - fArr[1];
        return (float) Math.hypot(dx, dy);
    }
}
