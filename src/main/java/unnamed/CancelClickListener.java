package unnamed;

import android.view.View;

/**
 * Negative button of the activation confirmation of the option detail screen: nothing to undo, the
 * dialog closes by itself.
 */
public final class CancelClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
