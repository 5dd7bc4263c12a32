/*
 * A spring-end callback for onboarding screens: when a spring stops, it starts a rotation on one
 * image chosen by the type given at construction. The canceled flag, final value and velocity are
 * never read, so the rotation starts whether the spring finished or was cancelled.
 */
package unnamed;

import lu.belviria.telecom.mypost.R;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.dynamicanimation.animation.DynamicAnimation;

import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView2;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView4;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * The type decides how the target is cast. Types 0 and 1 expect an OnboardingView2, and any other
 * value expects an OnboardingView4. A mismatch throws ClassCastException when the spring ends.
 */
public final class OnboardingAnimator implements DynamicAnimation.OnAnimationEndListener {
    public final int type;
    public final Object target;

    public OnboardingAnimator(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation springAnimation, boolean canceled, float value, float velocity) {
        OnboardingView2 view2;
        switch (type) {
            case 0:
                view2 = (OnboardingView2) target;
                // The photo1 check also gates the badge fade, so without a photo neither the fade
                // nor the rotation runs.
                if (view2.photo1 != null) {
                    ViewUtil.animateFadeIn(view2.badge1, 180);
                    // Each call loads a new Animation from the resource, so repeated spring ends
                    // never share one instance.
                    Animation animation = AnimationUtils.loadAnimation(view2.getContext(),
                            R.anim.rotate_counter_clockwise);
                    view2.photo1.startAnimation(animation);
                }
                return;
            case 1:
                view2 = (OnboardingView2) target;
                if (view2.imagePro6 != null) {
                    Animation animation = AnimationUtils.loadAnimation(view2.getContext(),
                            R.anim.rotate_counter_clockwise);
                    view2.imagePro6.startAnimation(animation);
                }
                return;
            default:
                OnboardingView4 view4 = (OnboardingView4) target;
                if (view4.item4 != null) {
                    // This branch uses a back-and-forth rotation instead of the counter-clockwise
                    // one used for both OnboardingView2 images.
                    Animation animation = AnimationUtils.loadAnimation(view4.getContext(),
                            R.anim.rotate_back_and_forth);
                    view4.item4.startAnimation(animation);
                }
                break;
        }
    }
}
