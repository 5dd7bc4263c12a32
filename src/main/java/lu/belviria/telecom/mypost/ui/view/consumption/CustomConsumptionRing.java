/*
 * Draws a circular consumption ring: a thin full circle in a base color, overlaid by a thicker arc
 * that starts at the top and whose sweep reflects current against maximum quantity. Callers set
 * the quantities, limit flag, line sizes and color through the setters, then must call
 * updatePaints. That call builds both paints and computes the sweep angle. onDraw draws nothing
 * until updatePaints has run, and onSizeChanged supplies the size and radius that onDraw uses.
 */
package lu.belviria.telecom.mypost.ui.view.consumption;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class CustomConsumptionRing extends View {
    public float width;
    public float height;

    public Paint backgroundPaint;
    public Paint progressPaint;
    public float radius;

    public Boolean limited = false;
    public Double maxQuantity;
    public Double currentQuantity;
    public Double degreesPerUnit;

    public int consumptionLineSize;
    public int guidelineSize;
    public int angle;
    public int baseColor;

    public CustomConsumptionRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults apply until a caller overrides them. With these values a limited ring would
        // sweep 118 degrees.
        maxQuantity = 100.0;
        currentQuantity = 33.0;

        guidelineSize = 4;
        consumptionLineSize = 18;
        baseColor = Color.parseColor("#DDDDDD");
    }

    public void setMaxQuantity(Double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setCurrentQuantity(Double currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public void setLimited(Boolean limited) {
        this.limited = limited;
    }

    public void setGuidelineSize(int guidelineSize) {
        this.guidelineSize = guidelineSize;
    }

    public void setConsumptionLineSize(int consumptionLineSize) {
        this.consumptionLineSize = consumptionLineSize;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    /**
     * Rebuilds both paints from the current fields. It must run again after any setter call before
     * the change appears in a drawing.
     */
    public void updatePaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(this.baseColor);
        backgroundPaint.setStrokeWidth(ViewUtil.dpToPx(this.guidelineSize));
        backgroundPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(ViewUtil.dpToPx(this.consumptionLineSize));
        progressPaint.setStyle(Paint.Style.STROKE);
        // Chooses the color. Max 100 with current 50 passes the 80% test and is blue. Max 100 with
        // current 85 fails both tests and is red. Max 0 or the unlimited value -1 fails the first
        // test but passes max < 1, so it is blue.
        if(currentQuantity < maxQuantity* 0.8 && maxQuantity >=0) {
            progressPaint.setColor(getResources().getColor(R.color.colorBlue, null));
        } else if(maxQuantity < 1) {
            progressPaint.setColor(getResources().getColor(R.color.colorBlue, null));
        } else {
            progressPaint.setColor(getResources().getColor(R.color.red_error, null));
        }

        // Converts the quantity into degrees. Max 100 gives 100/360 = 0.2777… units per degree, so
        // current 33 gives (int)118.8 = 118. When max is 0, the division yields infinity, or NaN
        // when current is also 0, and the int cast turns these into Integer.MAX_VALUE or 0.
        if(this.limited) {
            degreesPerUnit = maxQuantity / 360;
            angle = (int)(currentQuantity / degreesPerUnit);
        } else {
            angle = 360;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final RectF oval = new RectF();
        float centerX = width / 2;
        float centerY = height / 2;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Both paints stay null until updatePaints runs, so the view draws nothing before that.
        if (canvas != null && backgroundPaint != null && progressPaint != null) {
            // Draws the full background circle from the top (-90°). The progress arc is then drawn
            // over it with a positive sweep, which runs clockwise.
            canvas.drawArc(oval, -90, -360, false, backgroundPaint);
            canvas.drawArc(oval, -90, angle, false, progressPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getWidth();
        height = getHeight();

        // Uses the shorter side so the circle fits. Half the progress line width is subtracted so
        // the thick stroke stays inside the view. consumptionLineSize / 2 is integer division, so
        // 5 becomes 2.
        if (width > height)
            radius = (height / 2) - ViewUtil.dpToPx(consumptionLineSize / 2);
        else
            radius = (width / 2) - ViewUtil.dpToPx(consumptionLineSize / 2);
    }
}
