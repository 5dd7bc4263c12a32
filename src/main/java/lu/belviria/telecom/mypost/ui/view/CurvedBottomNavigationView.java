/*
 * Bottom navigation bar that paints its own background: a white shape with a rounded bump rising
 * at the horizontal center, ringed by a blurred shadow. onSizeChanged computes the bump's anchor
 * and control points from the view size and notchRadius. onDraw rebuilds the path from those
 * shared Point fields on every draw, and until the first size change every point is (0, 0).
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lu.belviria.telecom.mypost.util.ViewUtil;

public class CurvedBottomNavigationView extends BottomNavigationView {

    /**
     * Half the bump's width in pixels; the bump spans from the center minus this value to the
     * center plus it.
     */
    public int notchRadius = ViewUtil.dpToPx(45);

    public int viewWidth, viewHeight;

    public Point notchStart = new Point();
    public Point notchPeak = new Point();
    public Point leftControl = new Point();
    public Point leftControlStart = new Point();
    public Point notchCenter = new Point();
    public Point rightEdgeEnd = new Point();
    public Point rightControlStart = new Point();
    public Point rightControlEnd = new Point();

    public Path path;
    public Paint fillPaint, shadowPaint;

    public CurvedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Needed because the base layout class skips onDraw by default.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
        path = new Path();
        // White fill
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(Color.WHITE);

        // Shadow
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(getResources().getColor(2131100833));
        // OUTER blur paints only outside the path's edge, so the shadow appears as a halo around
        // the fill.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER);
        shadowPaint.setMaskFilter(blurMaskFilter);

        // Stops the default background from covering the area above the bump, which the path
        // leaves unpainted.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();

        // Start at the left edge (at the height of the notch)
        path.moveTo(0, notchStart.y);

        // Line to notch start
        path.lineTo(notchStart.x, notchStart.y);

        // Curve into the notch
        path.cubicTo(leftControlStart.x, leftControlStart.y,
                leftControl.x, leftControl.y,
                notchPeak.x, notchPeak.y);

        // Curve out of the notch
        path.cubicTo(rightControlStart.x, rightControlStart.y,
                rightControlEnd.x, rightControlEnd.y,
                rightEdgeEnd.x, rightEdgeEnd.y);

        // Line to right edge
        path.lineTo(viewWidth, rightEdgeEnd.y);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(0, viewHeight);

        path.close();

        // Shadow is drawn first and the fill on top, so the fill hides any shadow inside the
        // shape.
        canvas.drawPath(path, shadowPaint);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example with notchRadius 135 px, 10 dp as 30 px and width 1080: notchStart is (405, 84),
        // notchPeak (540, 30) and rightEdgeEnd (675, 84), with the left controls at x 473 and the
        // right controls at x 607. Integer division truncates 135/5 to 27 and 135/2 to 67.
        viewWidth = getWidth();
        viewHeight = getHeight();

        // Point where the notch begins on the left
        notchStart.set(viewWidth / 2 - notchRadius, 2 * (notchRadius / 5) + ViewUtil.dpToPx(10));

        // Apex of the notch, centered horizontally
        notchPeak.set(viewWidth / 2, ViewUtil.dpToPx(10));

        // notchCenter now refers to the same Point object as notchPeak, so its y is the peak's y.
        notchCenter = notchPeak;

        rightEdgeEnd.set(viewWidth / 2 + notchRadius, notchStart.y);
        // Each curve's control points sit halfway between the center and the bump edge, one at
        // base height and one at peak height, which gives a smooth rise and fall.
        leftControlStart.set(viewWidth / 2 - notchRadius / 2, notchStart.y);
        leftControl.set(leftControlStart.x, notchPeak.y);
        rightControlStart.set(viewWidth / 2 + notchRadius / 2, notchCenter.y);
        rightControlEnd.set(rightControlStart.x, rightEdgeEnd.y);

        // Logs the notch height in dp
        Log.i("DP", String.valueOf(ViewUtil.pxToDp(notchPeak.y - notchStart.y)));
    }
}
