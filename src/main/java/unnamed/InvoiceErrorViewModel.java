package unnamed;

import kotlin.jvm.internal.Intrinsics;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;

/**
 * Every instance starts from the same InvoiceErrorState(0, 3). state is created once, from
 * mutableState, and neither field is ever reassigned.
 */
public final class InvoiceErrorViewModel extends BaseViewModel {
    public final InvoiceDataService invoiceDataService;
    public final ErrorMessageDataService errorMessageDataService;

    public final ng4 mutableState;
    public final StateFlowAdapter state;

    public InvoiceErrorViewModel(InvoiceDataService invoiceDataService, ErrorMessageDataService errorMessageDataService) {
        Intrinsics.checkNotNullParameter(invoiceDataService, "invoiceDataService");
        Intrinsics.checkNotNullParameter(errorMessageDataService, "errorMessageDataService");
        this.invoiceDataService = invoiceDataService;
        this.errorMessageDataService = errorMessageDataService;
        this.mutableState = og4.i(new InvoiceErrorState(0, 3));
        this.state = nd.j(mutableState);
    }
}
