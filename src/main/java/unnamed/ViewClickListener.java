package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoiceSettingsItem;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Click listener shared by several screens; type (and the kind of target) picks the action.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0 && this.target instanceof ActivationRequestActivity) {
            // Close icon of the request sheet: leaves without sending, as back does.
            ((ActivationRequestActivity) this.target).onBackPressed();
            return;
        }
        if (this.type == 5 && this.target instanceof InvoiceSettingsItem.ViewHolder) {
            // "Add a direct debit" row of the invoice settings: opens the invoice preferences.
            Navigator.showInvoicePreferencesView(((InvoiceSettingsItem.ViewHolder) this.target).itemView.getContext());
            return;
        }
        throw new IllegalStateException("No click action " + this.type + " for " + this.target);
    }
}
