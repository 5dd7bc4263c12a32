package unnamed;

import android.animation.ValueAnimator;

import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView;

/**
 * Moves a gauge along with the running animation: kind 1 the main progress, any other kind the
 * secondary (fair use) progress.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HorizontalProgressView progressView;
    public final int kind;

    public ProgressUpdateListener(HorizontalProgressView progressView, int kind) {
        this.progressView = progressView;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 1) {
            progressView.setProgress(value);
        } else {
            progressView.setSecondaryProgress(value);
        }
    }
}
