package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Button that closes its dialog (kind 3: "ignore" of the contacts permission dialog).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
