/*
 * Applies one of three per-frame layout changes from a single animator listener, chosen by the
 * mode given at construction. Mode 0 moves the home screen's sheet guideline to the animated
 * fraction. Mode 1 sets a view's height to the animated integer. Any other mode passes a text view
 * and the animator to a ViewUtil helper. The target must match the cast for its mode, or the first
 * frame throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceEvolutionFragment;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public AnimatorUpdateHandler(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) homeActivity.binding.sheetGuideline.getLayoutParams();
                // The animator must produce Float values here, and the params are set again so the
                // guideline moves each frame.
                layoutParams.guidePercent = (float) ((Float) valueAnimator.getAnimatedValue());
                homeActivity.binding.sheetGuideline.setLayoutParams(layoutParams);
                return;
            case 1:
                View view = (View) this.target;
                int i = InvoiceEvolutionFragment.DEFAULT_INDEX;
                // An animator running from 0 to 240 grows the view from collapsed to 240 pixels
                // over the run.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.height = intValue;
                view.setLayoutParams(layoutParams2);
                return;
            default:
                ViewUtil.onBarringsPendingAnimationUpdate((TextView) this.target, valueAnimator);
                return;
        }
    }
}
