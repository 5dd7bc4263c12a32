/*
 * Animates a shape between keyframes. For a progress value it blends the start and end ShapeData
 * of a keyframe into one reused ShapeData, then rebuilds one reused Path from it and returns that
 * Path. Both objects live as long as the animation, so each call overwrites the previous result,
 * and a caller holding the returned Path sees it change on the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public final ShapeData interpolatedShape;
    public final Path path = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
        this.interpolatedShape = new ShapeData();
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        Object obj = keyframe.startValue;
        Object obj2 = keyframe.endValue;
        ShapeData shapeData = this.interpolatedShape;
        ShapeData shapeData2 = (ShapeData) obj;
        ShapeData shapeData3 = (ShapeData) obj2;
        boolean closed = false;
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        // The blended shape is closed if either keyframe shape is closed.
        if (shapeData2.closed || shapeData3.closed) {
            closed = true;
        }
        shapeData.closed = closed;
        // A mismatch in control point count is only logged; blending continues over the shorter
        // count.
        if (shapeData2.curves.size() != shapeData3.curves.size()) {
            StringBuilder append = new StringBuilder().append("Curves must have the same number of control points. Shape 1: ");
            Logger2.warn(append.append(shapeData2.curves.size()).append("\tShape 2: ").append(shapeData3.curves.size()).toString());
        }
        int min = Math.min(shapeData2.curves.size(), shapeData3.curves.size());
        // The reused curve list is grown with new curves or trimmed from the end to that count;
        // with 5 cached curves and a minimum of 3, the last two are removed.
        if (shapeData.curves.size() < min) {
            for (int size = shapeData.curves.size(); size < min; size++) {
                shapeData.curves.add(new CubicCurve());
            }
        } else if (shapeData.curves.size() > min) {
            for (int size2 = shapeData.curves.size() - 1; size2 >= min; size2--) {
                shapeData.curves.remove(shapeData.curves.size() - 1);
            }
        }
        PointF initialPoint = shapeData2.initialPoint;
        PointF initialPoint2 = shapeData3.initialPoint;
        float initialX = MathOps.interpolate(initialPoint2.x, initialPoint.x, f, initialPoint.x);
        float initialY = MathOps.interpolate(initialPoint2.y, initialPoint.y, f, initialPoint.y);
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        shapeData.initialPoint.set(initialX, initialY);
        // The index stays below the curve count, which now equals the minimum, so both source
        // lists have an element at each index.
        for (int size3 = shapeData.curves.size() - 1; size3 >= 0; size3--) {
            CubicCurve cubicCurve2 = (CubicCurve) shapeData2.curves.get(size3);
            CubicCurve cubicCurve4 = (CubicCurve) shapeData3.curves.get(size3);
            PointF controlPoint1 = cubicCurve2.controlPoint1;
            PointF controlPoint2 = cubicCurve2.controlPoint2;
            PointF vertex = cubicCurve2.vertex;
            PointF controlPoint12 = cubicCurve4.controlPoint1;
            PointF controlPoint22 = cubicCurve4.controlPoint2;
            PointF vertex2 = cubicCurve4.vertex;
            CubicCurve cubicCurve6 = (CubicCurve) shapeData.curves.get(size3);
            cubicCurve6.controlPoint1.set(MathOps.interpolate(controlPoint12.x, controlPoint1.x, f, controlPoint1.x), MathOps.interpolate(controlPoint12.y, controlPoint1.y, f, controlPoint1.y));
            cubicCurve6.controlPoint2.set(MathOps.interpolate(controlPoint22.x, controlPoint2.x, f, controlPoint2.x), MathOps.interpolate(controlPoint22.y, controlPoint2.y, f, controlPoint2.y));
            cubicCurve6.vertex.set(MathOps.interpolate(vertex2.x, vertex.x, f, vertex.x), MathOps.interpolate(vertex2.y, vertex.y, f, vertex.y));
        }
        ShapeData shapeData4 = this.interpolatedShape;
        Path path2 = this.path;
        path2.reset();
        PointF initialPoint3 = shapeData4.initialPoint;
        path2.moveTo(initialPoint3.x, initialPoint3.y);
        // ShapeUtils.tempPoint is shared static state that tracks the previous vertex, starting
        // from the initial point.
        ShapeUtils.tempPoint.set(initialPoint3.x, initialPoint3.y);
        int i = 0;
        int size4 = shapeData4.curves.size();
        while (i < size4) {
            int i2 = i + 1;
            CubicCurve cubicCurve7 = (CubicCurve) shapeData4.curves.get(i);
            PointF controlPoint13 = cubicCurve7.controlPoint1;
            PointF controlPoint23 = cubicCurve7.controlPoint2;
            PointF vertex3 = cubicCurve7.vertex;
            // A curve whose first control point sits on the previous vertex and whose second sits
            // on its own vertex is straight, so it is drawn with lineTo; any other curve uses
            // cubicTo.
            if (controlPoint13.equals(ShapeUtils.tempPoint) && controlPoint23.equals(vertex3)) {
                path2.lineTo(vertex3.x, vertex3.y);
            } else {
                path2.cubicTo(controlPoint13.x, controlPoint13.y, controlPoint23.x, controlPoint23.y, vertex3.x, vertex3.y);
            }
            ShapeUtils.tempPoint.set(vertex3.x, vertex3.y);
            i = i2;
        }
        // The path is closed after all segments are added, and only when the blended shape is
        // closed.
        if (shapeData4.closed) {
            path2.close();
        }
        return this.path;
    }
}
