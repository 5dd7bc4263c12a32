/*
 * Hit tests for a point: isFreeAt intersects a tiny square around the point with the node's path
 * and returns true when they overlap, and isInsideEllipse applies the ellipse equation, with both
 * radii packed into one long.
 */
package unnamed;

public final class CollisionUtils {
    public static final boolean isFreeAt(HitNode hitNode, float x, float y) {
        // a tiny square around the point, intersected with the node's path
        FloatRect touchRect = new FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        Path touchPath = ViewFinder.newPath();
        touchPath.addRect(touchRect);
        Path intersection = ViewFinder.newPath();
        intersection.op(hitNode, touchPath, 1);
        boolean empty = intersection.isEmpty();
        // Both paths are reset after the emptiness result is read, so only the boolean leaves the
        // method.
        intersection.reset();
        touchPath.reset();
        return !empty;
    }

    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = SizeUtils.x(radii);
        float radiusY = SizeUtils.y(radii);
        // Example: an offset of (3, 4) with radii 6 and 8 gives 9/36 + 16/64 = 0.5, so the point
        // is inside; a point exactly on the edge also counts because of <=. A zero radius makes
        // its term infinite or NaN, so the test fails.
        return (dy * dy) / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX) <= 1.0f;
    }
}
