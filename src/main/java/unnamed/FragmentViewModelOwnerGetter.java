/*
 * Zero-argument function that returns the ViewModelStore of the fragment's host activity.
 * ViewModels kept there live as long as that activity, and the call throws when the fragment is
 * detached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class FragmentViewModelOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
