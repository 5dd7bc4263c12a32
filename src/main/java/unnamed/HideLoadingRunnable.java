package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;

/**
 * Posted to the main looper by hideLoadingIndicator of several screens; kind picks the screen.
 * Kind 6: ConnectionActivity stops its animation and hides its loading layout.
 */
public final class HideLoadingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideLoadingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                ConnectionBinding binding = ((ConnectionActivity) this.target).binding;
                binding.loadingView.cancelAnimation();
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                // ProfileManagementActivity stops and hides its loading animation.
                ProfileManagementBinding binding = ((ProfileManagementActivity) this.target).binding;
                binding.loadingAnimation.cancelAnimation();
                binding.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("No task " + this.kind + " for " + this.target);
        }
    }
}
