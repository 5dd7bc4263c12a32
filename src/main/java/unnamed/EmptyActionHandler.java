package unnamed;

import android.view.View;

/**
 * Close button of a plain information snackbar: the snackbar closes itself, nothing else happens.
 */
public final class EmptyActionHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
