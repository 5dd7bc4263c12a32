package unnamed;

import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment;

/**
 * Injects the 4P advantages screens: inject() the activity or fragment the component was built for
 * (Hilt_AdvantagesActivity), injectAdvantagesFragment the advantages list. Implemented by the
 * activity and the fragment components.
 */
public interface AdvantagesComponent {
    void inject();

    void injectAdvantagesFragment(AdvantagesFragment target);
}
