/*
 * Kotlin zero-argument function that resets a ResetStateTarget: it clears the state value,
 * disposes the target, pops its navigator, then lets DialogHelper show a dialog if the target's
 * flag is set, and returns TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends Lambda implements Function0 {
    public final ResetStateTarget target;

    @Override
    public final Object invoke() {
        resetState();
        return Boolean.TRUE;
    }

    public ResetStateAction(ResetStateTarget target) {
        super(0);
        this.target = target;
    }

    private void resetState() {
        target.state.setValue(null);
        Disposer.dispose(target);
        NodeStackUtils.findNavigator(target).pop();
        DialogHelper.showIfFlagSet(target);
    }
}
