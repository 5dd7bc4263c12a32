package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Injects a fragment that has no Hilt base class of its own; the fragment calls it from
 * onAttach. Its component is built from the component of the activity it is attached to.
 */
public final class Injector {
    private Injector() {
    }

    public static void inject(Fragment fragment) {
        FragmentComponentHolder.activityComponent(fragment.requireActivity())
                .fragmentComponentBuilder().fragment(fragment).build().inject();
    }
}
