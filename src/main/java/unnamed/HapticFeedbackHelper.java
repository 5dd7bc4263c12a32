/*
 * Performs haptic feedback on one view, passing a fixed feedback constant to the platform call.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackHelper implements HapticFeedback {
    public final View view;

    public HapticFeedbackHelper(View view2) {
        this.view = view2;
    }

    @Override
    public final void performHaptic() {
        this.view.performHapticFeedback(9);
    }
}
