package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Send button of the invoice challenge form: sends the phone number (with the 352 prefix), client
 * ID, account ID and invoice number to the host screen. The button is off for one second, so a
 * double tap sends once.
 */
public final class InvoiceChallengeSendClick implements View.OnClickListener {
    public final InvoiceChallengeFragment fragment;

    public InvoiceChallengeSendClick(InvoiceChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.sendButton.setEnabled(false);
        InvoiceChallengeFragment.InvoiceChallengeListener listener = fragment.listener;
        if (listener != null) {
            listener.onChallengeSubmitted("352" + fragment.phoneNumber, fragment.clientId, fragment.accountId, fragment.invoiceId);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The form may have been closed meanwhile.
            if (fragment.binding != null) {
                fragment.binding.sendButton.setEnabled(InvoiceChallengeFragment.isFormValid(fragment));
            }
        }, 1000L);
    }
}
