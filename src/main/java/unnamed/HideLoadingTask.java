/*
 * Stops the address form's loader animation and removes the loader from the layout. It reads the
 * fragment's binding when it runs, not when it is built.
 */
package unnamed;

import android.view.View;

/**
 * Hides the loader of the address form.
 */
public final class HideLoadingTask implements Runnable {
    public final RecommitmentAddAddressFragment fragment;
    public final int kind;

    public HideLoadingTask(RecommitmentAddAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.binding.loader.cancelAnimation();
        fragment.binding.loader.setVisibility(View.GONE);
    }
}
