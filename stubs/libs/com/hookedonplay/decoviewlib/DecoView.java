// Stand-in for DecoView (com.hookedonplay:decoviewlib): the Maven registry does not serve it.
// Written from the app's caller, OnboardingView1 (inflated from its layout, bound by
// ButterKnife). A View that draws each added series as a ring arc, clockwise from the top, whose
// sweep is the series' value within its range; events animate a series' value.
package com.hookedonplay.decoviewlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    /** Width of the rings, as a share of the smaller side of the view. */
    private static final float LINE_WIDTH_RATIO = 0.08f;

    private final List<Series> series = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series, drawn over the ones added before it; returns its index for events. */
    public int addSeries(SeriesItem item) {
        series.add(new Series(item));
        invalidate();
        return series.size() - 1;
    }

    /**
     * Schedules event: after its delay the series it names becomes visible and its value moves
     * to the event's end position over the event's duration.
     */
    public void addEvent(DecoEvent event) {
        if (event.getIndex() < 0 || event.getIndex() >= series.size()) {
            throw new IllegalArgumentException("No series with index " + event.getIndex());
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setStartDelay(event.getDelay());
        animator.setDuration(event.getDuration());
        Move move = new Move(series.get(event.getIndex()), event.getEndPosition());
        animator.addListener(move);
        animator.addUpdateListener(move);
        animators.add(animator);
        animator.start();
    }

    /** The value series index shows now. */
    public float getValue(int index) {
        return series.get(index).value;
    }

    /** Whether series index is drawn now. */
    public boolean isSeriesVisible(int index) {
        return series.get(index).visible;
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height);
        if (side <= 0) {
            return;
        }
        float lineWidth = side * LINE_WIDTH_RATIO;
        float left = getPaddingLeft() + (width - side) / 2 + lineWidth / 2;
        float top = getPaddingTop() + (height - side) / 2 + lineWidth / 2;
        bounds.set(left, top, left + side - lineWidth, top + side - lineWidth);
        paint.setStrokeWidth(lineWidth);
        for (Series s : series) {
            float sweep = 360f * s.fraction();
            if (!s.visible || sweep <= 0f) {
                continue;
            }
            paint.setColor(s.item.getColor());
            canvas.drawArc(bounds, -90f, sweep, false, paint);
        }
    }

    /** A series and the value it shows now. */
    private static final class Series {
        final SeriesItem item;
        float value;
        boolean visible;

        Series(SeriesItem item) {
            this.item = item;
            this.value = item.getInitialValue();
            this.visible = item.getInitialVisibility();
        }

        /** The share of the full ring the value covers, kept within 0..1. */
        float fraction() {
            float range = item.getMaxValue() - item.getMinValue();
            float share = (value - item.getMinValue()) / range;
            return Math.max(0f, Math.min(1f, share));
        }
    }

    /** One event's move: from where the series stands when it starts, to end. */
    private final class Move extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        private final Series target;
        private final float end;
        private float start;

        Move(Series target, float end) {
            this.target = target;
            this.end = end;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            start = target.value;
            target.visible = true;
            invalidate();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = (float) animation.getAnimatedValue();
            target.value = start + (end - start) * fraction;
            invalidate();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animators.remove((ValueAnimator) animation);
        }
    }
}
