package unnamed;

import lu.belviria.telecom.mypost.ui.fragment.option.PendingOptionAnswerFragment;

/**
 * Injects PendingOptionAnswerFragment; implemented by the fragment component.
 */
public interface PendingOptionAnswerFragmentInjector {
    void injectPendingOptionAnswerFragment(PendingOptionAnswerFragment target);
}
