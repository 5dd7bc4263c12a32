package unnamed;

import android.view.animation.AnimationUtils;

import androidx.dynamicanimation.animation.DynamicAnimation;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView2;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * End of a spring of the profile onboarding page. Kind 0: the second photo's badge fades in and
 * the photo turns. Kind 1: the seventh pro image turns; it is the last pro image, so the texts and
 * the continue button follow.
 */
public final class Photo2ImagePro7SpringCallback implements DynamicAnimation.OnAnimationEndListener {
    public final OnboardingView2 view;
    public final int kind;

    public Photo2ImagePro7SpringCallback(OnboardingView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // Each branch acts only while its view is still bound.
        if (kind == 0) {
            if (view.photo2 != null) {
                ViewUtil.animateFadeIn(view.badge2, 180);
                view.photo2.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_clockwise));
            }
        } else if (view.imagePro7 != null) {
            view.imagePro7.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_clockwise));
            Photo4SpringCallback.showTexts(view);
        }
    }
}
