package unnamed;

import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;

/**
 * Injects AvailableActivableOptionFragment; implemented by the fragment component.
 */
public interface AvailableActivableOptionFragment_GeneratedInjector {
    void injectAvailableActivableOptionFragment(AvailableActivableOptionFragment target);
}
