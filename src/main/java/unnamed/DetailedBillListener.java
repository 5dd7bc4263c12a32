package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;

/**
 * Switch of one line of the detailed-bill screen: keeps the "All lines" switch and the shipping
 * cost notice in line with the choices.
 */
public final class DetailedBillListener {
    public final InvoiceDetailedBillFragment fragment;

    public DetailedBillListener(InvoiceDetailedBillFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDetailedBillChanged(InvoicePreferencesModel preference, boolean detailedBill) {
        for (Object item : fragment.adapter.getAdapterItems()) {
            if (item instanceof ProItem) {
                ((ProItem) item).allChecked = fragment.isNoneDetailed();
            }
        }
        InvoiceDetailedBillFragment.refreshShippingCost(fragment);
    }
}
