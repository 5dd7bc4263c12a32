package unnamed;

import android.view.View;

/**
 * Negative button of the Blacknut upgrade confirmation: the current option is kept and the dialog
 * closes by itself.
 */
public final class UpgradeCancelListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
