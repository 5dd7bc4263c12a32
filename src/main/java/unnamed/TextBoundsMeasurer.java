/*
 * Computes the bounds of a character range of text, from index i up to but not including i2. Text
 * without spans, or spanned text with no metric-affecting span boundary in the range, is measured
 * in a single call. Otherwise each run between boundaries is measured with a paint adjusted by
 * that run's spans, and the run bounds are combined into one rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsMeasurer {
    public static final Rect getTextBounds(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Spans that change metrics are measured run by run
        if(charSequence instanceof Spanned && ((Spanned) charSequence).nextSpanTransition(i - 1, i2, MetricAffectingSpan.class) != i2) {
            Rect bounds = new Rect();
            Rect spanBounds = new Rect();
            TextPaint textPaint2 = new TextPaint();
            int nextSpanTransition;
            for(int i3 = i; i3 < i2; i3 = nextSpanTransition) {
                nextSpanTransition = ((Spanned) charSequence).nextSpanTransition(i3, i2, MetricAffectingSpan.class);
                MetricAffectingSpan[] metricAffectingSpanArr = ((Spanned) charSequence).getSpans(i3, nextSpanTransition, MetricAffectingSpan.class);
                // The copy is reset from the base paint for each run, so one run's spans cannot
                // affect the next.
                textPaint2.set(textPaint);
                for(MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                    // Spans whose start equals their end are skipped and do not change the paint.
                    if(((Spanned) charSequence).getSpanStart(metricAffectingSpan) != ((Spanned) charSequence).getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                // From API 29 the CharSequence overload is used; older versions measure a String
                // copy of the text.
                if(Build.VERSION.SDK_INT >= 29) {
                    textPaint2.getTextBounds(charSequence, i3, nextSpanTransition, spanBounds);
                } else {
                    textPaint2.getTextBounds(charSequence.toString(), i3, nextSpanTransition, spanBounds);

                }
                // Bounds start at all zeros. Run widths add up into right, while top and bottom
                // take the extremes over all runs. For example, runs of width 40 and 25 with tops
                // of -20 and -18 give right 65 and top -20.
                bounds.right = bounds.right + spanBounds.width();
                bounds.top = Math.min(bounds.top, spanBounds.top);
                bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom);

            }
            return bounds;
        }
        Rect textBounds = new Rect();
        if(Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(charSequence, i, i2, textBounds);
        } else {
            textPaint.getTextBounds(charSequence.toString(), i, i2, textBounds);
        }
        return textBounds;
    }
}
