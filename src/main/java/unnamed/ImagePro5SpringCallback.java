package unnamed;

import android.view.animation.AnimationUtils;

import androidx.dynamicanimation.animation.DynamicAnimation;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView2;

/**
 * End of the spring that pops the fifth pro image of the profile onboarding page: the image
 * turns.
 */
public final class ImagePro5SpringCallback implements DynamicAnimation.OnAnimationEndListener {
    public final OnboardingView2 view;
    public final int kind;

    public ImagePro5SpringCallback(OnboardingView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // The view may have been unbound while the spring ran.
        if (view.imagePro5 != null) {
            view.imagePro5.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_counter_clockwise));
        }
    }
}
