package unnamed;

import android.animation.ValueAnimator;

import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView;

/**
 * Moves the fair use (secondary) progress of an option's gauge along with the running animation.
 */
public final class FupProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final HorizontalProgressView progressView;

    public FupProgressListener(HorizontalProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        progressView.setSecondaryProgress((Float) animation.getAnimatedValue());
    }
}
