package unnamed;

import android.view.View;

/**
 * Negative button of the activation confirmation of an option screen: nothing is ordered and the
 * dialog closes by itself. kind tells the screens apart and changes nothing here.
 */
public final class ActivateCancelListener implements View.OnClickListener {
    public final int kind;

    public ActivateCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
