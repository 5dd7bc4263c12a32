package unnamed;

import android.view.animation.AnimationUtils;

import androidx.dynamicanimation.animation.DynamicAnimation;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView2;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * End of the spring that pops the third photo of the profile onboarding page (kind 0): its badge
 * fades in and the photo turns.
 */
public final class Photo3SpringCallback implements DynamicAnimation.OnAnimationEndListener {
    public final OnboardingView2 view;
    public final int kind;

    public Photo3SpringCallback(OnboardingView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // The view may have been unbound while the spring ran.
        if (view.photo3 != null) {
            ViewUtil.animateFadeIn(view.badge3, 180);
            view.photo3.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_counter_clockwise));
        }
    }
}
