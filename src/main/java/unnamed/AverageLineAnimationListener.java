package unnamed;

import android.animation.ValueAnimator;

import lu.belviria.telecom.mypost.ui.fragment.InvoiceEvolutionFragment;

/** Fades in the average line of the evolution chart with its label and amount (alpha, a Float). */
public final class AverageLineAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InvoiceEvolutionFragment fragment;

    public AverageLineAnimationListener(InvoiceEvolutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        fragment.averageLine.setAlpha(alpha);
        fragment.averageLabel.setAlpha(alpha);
        fragment.averageInvoiceAmount.setAlpha(alpha);
    }
}
