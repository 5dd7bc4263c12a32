package unnamed;

import android.view.View;

/**
 * The button that asked for an invoice PDF (old invoices screen): the presenter turns it back on
 * once the PDF is shown or has failed.
 */
public final class PdfButtonCallback {
    public final View button;

    public PdfButtonCallback(View button) {
        this.button = button;
    }
}
