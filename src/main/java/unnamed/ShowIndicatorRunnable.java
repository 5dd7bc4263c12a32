package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;
import lu.belviria.telecom.mypost.ui.activity.InvoiceChallengeActivity;

/**
 * Shows a screen's loading indicator; posted to a view so it runs on the UI thread. The action
 * picks the screen and the type target must have. Screens other than the ones below add their own
 * case.
 */
public final class ShowIndicatorRunnable implements Runnable {
    public final Object target;
    public final int action;

    public ShowIndicatorRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Change password: the dimmed background and the animation cover the form.
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                activity.binding.backgroundView.setVisibility(View.VISIBLE);
                activity.binding.loadingView.setVisibility(View.VISIBLE);
                activity.binding.loadingView.playAnimation();
                return;
            }
            case 4: {
                // Invoice challenge: the loading container covers the form while the animation
                // plays.
                InvoiceChallengeActivity activity = (InvoiceChallengeActivity) target;
                activity.binding.loadingContainer.setVisibility(View.VISIBLE);
                activity.binding.animationView.playAnimation();
                return;
            }
            default:
                return;
        }
    }
}
