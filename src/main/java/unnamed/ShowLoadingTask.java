/*
 * Runnable that reveals a loading animation on one of two fragments. The constructor chosen sets
 * exactly one of fragment and loginFragment and leaves the other null. run takes the sign-in
 * branch when loginFragment is set, otherwise it shows the address form's loader.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;

/**
 * Shows the loader of the address form.
 */
public final class ShowLoadingTask implements Runnable {
    public final RecommitmentAddAddressFragment fragment;
    public final LoginFragment loginFragment;
    /**
     * Stored for the caller; run picks its branch by which fragment is set, not by kind.
     */
    public final int kind;

    public ShowLoadingTask(RecommitmentAddAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.loginFragment = null;
        this.kind = kind;
    }

    /** Kind 8: the sign-in screen shows its loading layout and plays its animation. */
    public ShowLoadingTask(LoginFragment loginFragment, int kind) {
        this.fragment = null;
        this.loginFragment = loginFragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (loginFragment != null) {
            LoginFragmentBinding binding = loginFragment.binding;
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            binding.loadingAnimation.playAnimation();
            return;
        }
        // Reached only through the first constructor, so fragment is non-null here.
        fragment.binding.loader.setVisibility(View.VISIBLE);
        fragment.binding.loader.playAnimation();
    }
}
