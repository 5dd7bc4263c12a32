/*
 * Holds the invoice-error screen state and saves detailed-bill preferences. The constructor starts
 * the state at a fresh InvoiceErrorState and exposes it only as a read-only StateFlow.
 * savePreferences hands the map to SaveDetailedBillsBlock, launched in viewModelScope, so that
 * work is cancelled when the view model is cleared. consume puts the state back to a fresh
 * instance once the screen has reacted.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class InvoiceErrorViewModel extends BaseViewModel {
    public final InvoiceDataService invoiceDataService;
    public final ErrorMessageDataService errorMessageDataService;

    public final MutableStateFlow<InvoiceErrorState> mutableState;
    public final StateFlow<InvoiceErrorState> state;

    public InvoiceErrorViewModel(InvoiceDataService invoiceDataService, ErrorMessageDataService errorMessageDataService) {
        Intrinsics.checkNotNullParameter(invoiceDataService, "invoiceDataService");
        Intrinsics.checkNotNullParameter(errorMessageDataService, "errorMessageDataService");
        this.invoiceDataService = invoiceDataService;
        this.errorMessageDataService = errorMessageDataService;
        this.mutableState = StateFlowKt.MutableStateFlow(new InvoiceErrorState());
        // Observers receive a read-only view, so they cannot set the state themselves.
        this.state = FlowKt.asStateFlow(mutableState);
    }

    /** Saves the detailed-bill choice of every line (msisdn to detailed bill) in this view model's scope. */
    public final void savePreferences(Map<String, Boolean> preferences) {
        // The call returns at once; the save runs later as a coroutine with the default start
        // mode.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDetailedBillsBlock(this, preferences, null));
    }

    /** Back to the idle state once the screen has shown a result. */
    public final void consume() {
        mutableState.setValue(new InvoiceErrorState());
    }
}
