package unnamed;

import android.view.View;

/**
 * Negative button of the deactivation confirmation of an option screen: the option stays as it
 * is and the dialog closes by itself. kind tells the screens apart and changes nothing here.
 */
public final class DeactivateCancelListener implements View.OnClickListener {
    public final int kind;

    public DeactivateCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
