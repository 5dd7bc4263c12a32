/*
 * Draws one straight line with round caps between the public start and stop coordinates, using a
 * color and a stroke width taken from resources.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

public class FupBarView extends View {

    public Paint paint;

    /**
     * All zero until assigned. onDraw reads them on each draw, so a caller has to invalidate the
     * view after changing them.
     */
    public float startX, startY, stopX, stopY, strokeWidth;

    public FupBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        Resources resources = getResources();
        paint.setColor(ResourcesCompat.getColor(resources, 2131099738, null));
        paint.setAntiAlias(true);

        float strokeWidth = this.strokeWidth;

        // A zero width falls back to a dimension resource size in pixels.
        if (strokeWidth == 0) {
            strokeWidth = getResources().getDimensionPixelSize(2131165343);
        }

        paint.setStrokeWidth(strokeWidth);

        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
