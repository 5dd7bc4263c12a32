/*
 * Shows an info dialog when an info button is tapped, with the text chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Info buttons; kind picks the text shown. Kind 0: the line's profile screen explains the roles.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public InfoClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // target must be a Context, such as the hosting activity; otherwise the cast fails
                // on click.
                ViewUtil.showBasicInfoDialog((Context) this.target, R.string.profile_management_info);
                return;
            default:
                // Any other kind throws on the first tap, not at construction, so a wrong kind
                // shows only when the button is pressed.
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
