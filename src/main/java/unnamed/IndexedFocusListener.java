package unnamed;

import android.view.View;

/**
 * Focus listener of a field of the invoice challenge form; index picks the field. 0: the invoice
 * number, which on focus loss shows the valid style when it has its 10 characters, else the
 * disabled style (which also turns the send button off).
 */
public final class IndexedFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final InvoiceChallengeFragment fragment;

    public IndexedFocusListener(int index, InvoiceChallengeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (index == 0 && !hasFocus) {
            String invoiceId = fragment.invoiceId;
            if (invoiceId != null && invoiceId.length() == 10) {
                fragment.setValidStyle(fragment.binding.invoiceIdLine, fragment.binding.invoiceIdField);
            } else {
                fragment.setDisabledStyle(fragment.binding.invoiceIdLine, fragment.binding.invoiceIdField);
            }
        }
    }
}
