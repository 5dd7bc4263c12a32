package unnamed;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

/**
 * Slides a modal of HomeActivity up: the sheet guideline moves from the bottom (1) to near the top
 * (0.05). hideOverlay moves it back (AnimatorUpdateHandler, mode 0).
 */
public final class ModalAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HomeActivity activity;

    public ModalAnimationUpdater(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.binding.sheetGuideline.getLayoutParams();
        params.guidePercent = (Float) animator.getAnimatedValue();
        activity.binding.sheetGuideline.setLayoutParams(params);
    }
}
