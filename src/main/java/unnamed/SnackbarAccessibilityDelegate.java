/*
 * Accessibility delegate for a transient bottom bar. It adds action 1048576 and marks the node
 * dismissable. When that action is performed it calls a() on the bar and reports the action
 * handled; other actions go to the base delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BaseTransientBottomBar this$0;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        super();
        this.this$0 = baseTransientBottomBar;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // The default node info is filled first, so the added action and the dismissable flag
        // extend it.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.addAction(1048576);
        nodeInfo.info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        if (action == 1048576) {
            this.this$0.a();
            return true;
        }

        return super.performAccessibilityAction(view, action, bundle);
    }
}
