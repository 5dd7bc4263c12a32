package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;

/**
 * Posted to the main looper by showLoadingIndicator of several screens; kind picks the screen.
 * Kind 0: ConnectionActivity shows its loading layout and plays its animation.
 */
public final class ShowLoadingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowLoadingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ConnectionBinding binding = ((ConnectionActivity) this.target).binding;
                binding.loadingLayout.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.playAnimation();
                return;
            }
            case 1: {
                // ProfileManagementActivity shows and plays its loading animation.
                ProfileManagementBinding binding = ((ProfileManagementActivity) this.target).binding;
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding.loadingAnimation.playAnimation();
                return;
            }
            default:
                throw new IllegalStateException("No task " + this.kind + " for " + this.target);
        }
    }
}
