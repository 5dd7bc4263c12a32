/*
 * Single-method callback interface that passes one Fragment to its implementer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {

    void onFragmentReady(Fragment fragment);
}
