package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;

/**
 * Runnable posted by several screens; kind picks the action run on target. Kind 7: LoginFragment
 * hides its loading indicator. Kind 12: the
 * pre-reservation form redraws its confirm-button row once the list is no longer computing its
 * layout.
 */
public final class LoadingIndicatorTask implements Runnable {
    public final Object target;
    public final int kind;

    public LoadingIndicatorTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                // The sign-in screen stops its animation and hides its loading layout.
                LoginFragmentBinding binding = ((LoginFragment) this.target).binding;
                binding.loadingAnimation.cancelAnimation();
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.loadingLayout.setVisibility(View.GONE);
                return;
            }
            case 12: {
                DeliveryOptionsFragment fragment = (DeliveryOptionsFragment) this.target;
                int position = fragment.adapter.getAdapterPosition(fragment.confirmBtnItem);
                if (position != -1) {
                    fragment.adapter.notifyItemRangeChanged(position, 1, null);
                }
                return;
            }
            default:
                throw new IllegalStateException("No task " + this.kind + " for " + this.target);
        }
    }
}
