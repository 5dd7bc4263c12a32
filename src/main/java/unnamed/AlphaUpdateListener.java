/*
 * Serves two animations from one listener class, chosen by kind. Kind 0 fades the average line and
 * the average label of an InvoiceEvolutionFragment together, and any other kind hands the update
 * to ViewUtil for a TextView banner.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceEvolutionFragment;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Its type must match kind, since each branch casts it without a check.
     */
    public final Object target;

    public AlphaUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                InvoiceEvolutionFragment invoiceEvolutionFragment = (InvoiceEvolutionFragment) this.target;
                int i = InvoiceEvolutionFragment.DEFAULT_INDEX;
                invoiceEvolutionFragment.getClass();
                // The animated value must be a Float, so the animator must animate floats; both
                // views get the same alpha on each frame.
                float floatValue = (Float) animation.getAnimatedValue();
                invoiceEvolutionFragment.averageLine.setAlpha(floatValue);
                invoiceEvolutionFragment.averageLabel.setAlpha(floatValue);
                return;
            default:
                ViewUtil.onNoConnexionBannerAnimationUpdate((TextView) this.target, animation);
                return;
        }
    }
}
