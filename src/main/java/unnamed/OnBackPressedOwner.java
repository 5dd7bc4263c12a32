/*
 * Lifecycle-owning source of the dispatcher that back-press handlers register with.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends LifecycleOwnerProvider {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
