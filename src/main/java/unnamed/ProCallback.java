package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;

/**
 * "All lines" switch of the detailed-bill screen: applies the choice to every line, then redraws
 * the lines and the shipping cost notice.
 */
public final class ProCallback {
    public final InvoiceDetailedBillFragment fragment;

    public ProCallback(InvoiceDetailedBillFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAllLinesChanged(boolean detailedBill) {
        for (InvoicePreferencesModel preference : fragment.preferences) {
            preference.setDetailedBill(detailedBill);
        }
        InvoiceDetailedBillFragment.refreshShippingCost(fragment);
    }
}
