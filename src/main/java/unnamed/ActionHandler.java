package unnamed;

import android.view.View;

/**
 * Text of a plain information snackbar: the message needs no action, so a tap does nothing.
 */
public final class ActionHandler implements View.OnClickListener {
    public final int code;

    public ActionHandler(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
    }
}
