package unnamed;

/**
 * Contract for showing, checking and dismissing a dialog and reading its content view.
 */
public interface DialogController {
    void show();

    boolean isShowing();

    void dismiss();

    DialogContent getContentView();
}
