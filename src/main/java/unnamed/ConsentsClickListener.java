/*
 * Runs one click action, chosen by kind, on target. Only kind 3 is handled, and it treats target
 * as the Activity to navigate from.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Consents button; kind 3: the line's profile screen opens the GDPR consents.
 */
public final class ConsentsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConsentsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                // A target that is not an Activity throws ClassCastException here, at click time.
                Navigator.showGdprActivity((Activity) this.target);
                return;
            default:
                // The constructor accepts any int, so an unknown kind fails only when the view is
                // clicked.
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
