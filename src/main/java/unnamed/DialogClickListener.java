/*
 * Sets the owner's resultFlag to true on any dialog click; the dialog and the button index are
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogOwner host;

    public DialogClickListener(DialogOwner host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        host.resultFlag.setValue(true);
    }
}
