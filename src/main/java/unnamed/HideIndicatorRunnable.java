package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;

import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.InvoiceChallengeActivity;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView7;

/**
 * Hides a screen's loading indicator; posted to a view so it runs on the UI thread. The action
 * picks the screen and the type target must have. Screens other than the ones below add their own
 * case.
 */
public final class HideIndicatorRunnable implements Runnable {
    public final Object target;
    public final int action;

    public HideIndicatorRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Change password: uncovers the form again.
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                activity.binding.loadingView.cancelAnimation();
                activity.binding.loadingView.setVisibility(View.GONE);
                activity.binding.backgroundView.setVisibility(View.GONE);
                return;
            }
            case 4:
                // Home start: run on a background thread (AsyncTask), clears the image disk cache
                // as onCreate clears the memory cache.
                Glide.get(((HomeActivity) target).getApplicationContext()).clearDiskCache();
                return;
            case 5: {
                // Invoice challenge: stops the animation and hides the loading container.
                InvoiceChallengeActivity activity = (InvoiceChallengeActivity) target;
                activity.binding.animationView.cancelAnimation();
                activity.binding.loadingContainer.setVisibility(View.GONE);
                return;
            }
            case 7: {
                // Renewal summary: stops and hides the animation shown by TaskRunnable 8.
                RecommitmentSummaryFragment fragment = (RecommitmentSummaryFragment) target;
                fragment.binding.loadingAnimation.cancelAnimation();
                fragment.binding.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            case 6:
                // SMS code step: the keyboard height popup can start once the view is attached.
                ((SmsChallengeValidationFragment) target).keyboardHeightUtil.start();
                return;
            case 8:
                // Onboarding opened on its last page: that page starts its own animations.
                ((OnboardingView7) target).scheduleAnimations();
                return;
            default:
                return;
        }
    }
}
