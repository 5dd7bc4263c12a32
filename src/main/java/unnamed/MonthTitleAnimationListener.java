package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import lu.belviria.telecom.mypost.ui.fragment.InvoiceEvolutionFragment;

/** Fades in the month under a bar of the evolution chart (animated value: alpha, a Float). */
public final class MonthTitleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InvoiceEvolutionFragment fragment;
    public final TextView title;

    public MonthTitleAnimationListener(InvoiceEvolutionFragment fragment, TextView title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        title.setAlpha((Float) animation.getAnimatedValue());
    }
}
