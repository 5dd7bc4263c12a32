package unnamed;

import android.view.View;

/**
 * Focus listener of a field of the invoice challenge form; kind picks the field. 1: the account
 * ID, which on focus loss shows the valid style when it is valid, else the disabled style (which
 * also turns the send button off).
 */
public final class SharedFocusListener implements View.OnFocusChangeListener {
    public final InvoiceChallengeFragment fragment;
    public final int kind;

    public SharedFocusListener(InvoiceChallengeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (kind == 1 && !hasFocus) {
            if (fragment.isAccountIdValid()) {
                fragment.setValidStyle(fragment.binding.accountIdLine, fragment.binding.accountIdField);
            } else {
                fragment.setDisabledStyle(fragment.binding.accountIdLine, fragment.binding.accountIdField);
            }
        }
    }
}
