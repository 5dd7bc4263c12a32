/*
 * Listens for the end of OnboardingView3's top background slide, then springs the top image and
 * starts its alpha animation from the spring's callback. Each step is skipped once the image
 * binding has been cleared.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import lu.belviria.telecom.mypost.util.ViewUtil;

public final class TopImageListener extends AnimatorListenerAdapter{
        public final OnboardingView3 owner;
        public TopImageListener(OnboardingView3 owner){
            this.owner = owner;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if((owner.topImage)!=null) {
                ViewUtil.scaleSpring(owner.topImage, 570, (anim, canceled, value, velocity) -> {if((owner.topImage)!=null) ViewUtil.startAlphaAnimation(owner.topImage);});
            }
        }
    }
