/*
 * Shows what NodeStackUtils.find(dialog, 1) returns, but only when the dialog's flags have enabled
 * set.
 */
package unnamed;

public final class DialogHelper {
    public static final void showIfFlagSet(dr0 dialog) {
        if (dialog.getFlags().enabled) {
            NodeStackUtils.find(dialog, 1).show();
        }
    }
}
