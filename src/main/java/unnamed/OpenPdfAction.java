package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;

/** Action of the invoice sheet: opens the invoice PDF. */
public final class OpenPdfAction extends Lambda<Unit> implements Function0<Unit> {
    public final InvoiceListFragment fragment;
    public final InvoiceModel invoice;

    public OpenPdfAction(InvoiceListFragment fragment, InvoiceModel invoice) {
        super(0);
        this.fragment = fragment;
        this.invoice = invoice;
    }

    @Override
    public Unit invoke() {
        fragment.presenter.openInvoice(invoice.getNumber(), false);
        return Unit.INSTANCE;
    }
}
