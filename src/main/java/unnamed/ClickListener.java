package unnamed;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;

/**
 * Click of a button of the invoice screens; kind picks it. 14: the save button of the
 * detailed-bill screen sends the choice of every line (msisdn to detailed bill).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 14) {
            InvoiceDetailedBillFragment fragment = (InvoiceDetailedBillFragment) target;
            Map<String, Boolean> choices = new LinkedHashMap<>();
            for (InvoicePreferencesModel preference : fragment.preferences) {
                // Lines without a number cannot be addressed and are left out.
                if (preference.getMsisdn() != null) {
                    choices.put(preference.getMsisdn(), preference.isDetailedBill());
                }
            }
            fragment.viewModel.savePreferences(choices);
        }
    }
}
