package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;

/** Action of the invoice sheet: downloads the detailed (itemised) PDF of the invoice. */
public final class OpenPdfDetailsAction extends Lambda<Unit> implements Function0<Unit> {
    public final InvoiceListFragment fragment;
    public final InvoiceModel invoice;

    public OpenPdfDetailsAction(InvoiceListFragment fragment, InvoiceModel invoice) {
        super(0);
        this.fragment = fragment;
        this.invoice = invoice;
    }

    @Override
    public Unit invoke() {
        fragment.presenter.openInvoice(invoice.getNumber(), true);
        return Unit.INSTANCE;
    }
}
