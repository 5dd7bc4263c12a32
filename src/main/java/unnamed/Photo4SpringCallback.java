package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AnimationUtils;

import androidx.dynamicanimation.animation.DynamicAnimation;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView2;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * End of the spring that pops the fourth photo of the profile onboarding page (kind 0): its badge
 * fades in and the photo turns. It is the last photo, so the texts and the continue button follow.
 */
public final class Photo4SpringCallback implements DynamicAnimation.OnAnimationEndListener {
    public final OnboardingView2 view;
    public final int kind;

    public Photo4SpringCallback(OnboardingView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // The view may have been unbound while the spring ran.
        if (view.photo4 != null) {
            ViewUtil.animateFadeIn(view.badge4, 180);
            view.photo4.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_clockwise));
            showTexts(view);
        }
    }

    /**
     * Last step of the page, as on the other onboarding pages: the title fades in, then the
     * continue button slides up turned by -90 degrees and rotates back to 0; the info follows the
     * title.
     */
    public static void showTexts(final OnboardingView2 view) {
        if (view.tabTitle == null) {
            return;
        }
        ViewUtil.animateFadeIn(view.tabTitle, 1300, 200, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.continueFab != null) {
                    view.continueFab.setRotation(-90);
                    view.continueFab.setAlpha(1);
                    ViewUtil.slideUpIntoPosition(view.continueFab, 500, 300, 0, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (view.continueFab != null) {
                                ViewUtil.rotateView(view.continueFab, -90, 0, 200);
                            }
                        }
                    });
                }
            }
        });
        ViewUtil.animateFadeIn(view.tabInfo, 1300, 750);
    }
}
