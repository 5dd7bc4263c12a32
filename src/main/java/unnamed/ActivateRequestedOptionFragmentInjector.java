package unnamed;

import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;

/**
 * Injects ActivateRequestedOptionFragment; implemented by the fragment component.
 */
public interface ActivateRequestedOptionFragmentInjector {
    void injectActivateRequestedOptionFragment(ActivateRequestedOptionFragment target);
}
