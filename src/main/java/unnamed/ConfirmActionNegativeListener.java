package unnamed;

import android.view.View;

/**
 * Negative button of the plain confirmation of the request sheet: the dialog closes and the sheet
 * stays open with its comment.
 */
public final class ConfirmActionNegativeListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
