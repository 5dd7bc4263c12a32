package unnamed;

import android.app.Fragment;

/**
 * Extends the platform android.app.Fragment, not the AndroidX one, and adds no members.
 */
public final class LifecycleFragment extends Fragment implements LifecycleHost {
}
