/*
 * Positions the fragment's average line over the invoice chart and fades it in. run scales the
 * previous average into pixels and sets the line's margins. It then starts a 250 ms animator whose
 * updates go to an AlphaUpdateListener for the same fragment.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceEvolutionFragment;

public final class AverageLineUpdater implements Runnable {
    public final InvoiceEvolutionFragment fragment;

    public AverageLineUpdater(InvoiceEvolutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InvoiceEvolutionFragment fragment = this.fragment;
        Long lineY = Long.valueOf(0L);
        if (fragment.previousAverageAmount.doubleValue() != 0.0d) {
            Double ratio = fragment.maxInvoiceCount / fragment.averageAmount;
            lineY = Long.valueOf(Math.round(ratio.doubleValue() * fragment.previousAverageAmount.doubleValue()));
        }
        int extraBottomSpace = Math.round(fragment.gaugeScale * 8.0f);
        // Adds 8 scaled units, so with gaugeScale 2 the example above gets a bottom margin of 136.
        int totalSpace = lineY.intValue() + extraBottomSpace;
        ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) fragment.averageLine.getLayoutParams();
        lineParams.setMargins(Math.round(fragment.gaugeScale * 15.0f), 0, Math.round(fragment.gaugeScale * 15.0f), totalSpace);
        fragment.averageLine.setLayoutParams(lineParams);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new AlphaUpdateListener(fragment, 0));
        valueAnimator.start();
    }
}
