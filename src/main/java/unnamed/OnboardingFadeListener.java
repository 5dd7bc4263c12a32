package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView4;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class OnboardingFadeListener extends AnimatorListenerAdapter {

    public final OnboardingView4 view;
    public final List accounts;

    public OnboardingFadeListener(OnboardingView4 onboardingView4, List list) {
        this.view = onboardingView4;
        this.accounts = list;
    }

    /**
     * Runs only when the fade ends. If item3 is missing or the list holds fewer than three accounts, nothing is shown.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.view.item3 != null && this.accounts.size() > 2) {
            this.view.item3.bindProfile(true, (AccountModel) this.accounts.get(2));
            // Item three fades in over 500 ms once it has been filled.
            ViewUtil.animateFadeIn(this.view.item3, 500);
        }
    }
}
