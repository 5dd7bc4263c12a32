/*
 * Click handler used by two fragments, with type choosing the branch. When type is 0, owner is
 * treated as an InvoiceSettingsHost and argument as an InvoiceModel, and the click starts a PDF
 * download of that invoice. Any other type treats owner as a RecommitmentPhoneChoiceFragment and
 * argument as an offer id String, then asks its presenter for offers.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;

public final class ViewActionListener implements View.OnClickListener {

    public final int type;
    public final Fragment owner;
    public final Object argument;

    public ViewActionListener(Fragment owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                InvoiceSettingsHost host = (InvoiceSettingsHost) owner;
                InvoiceModel invoiceModel = (InvoiceModel) argument;
                int i = InvoiceSettingsHost.DEFAULT_INDEX;
                // These checks stop on a null host, invoice or invoice number before any coroutine
                // is launched.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(invoiceModel, "$lastInvoice");
                InvoicesViewModel viewModel = host.getViewModel();
                String invoiceNumber = invoiceModel.getNumber();
                Intrinsics.checkNotNullParameter(invoiceNumber, "invoiceNumber");
                // Launches the download in the view model's scope with default start, so onClick
                // returns immediately and the work is cancelled when that scope ends. The third
                // argument passed is false.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvoicePdfDownloadCoroutine(viewModel, invoiceNumber, false, null));
                return;
            }
            default: {
                // An owner or argument of another type fails these casts, so every non-zero type
                // must be built with this fragment and a String.
                RecommitmentPhoneChoiceFragment fragment = (RecommitmentPhoneChoiceFragment) owner;
                String offerId = (String) argument;
                fragment.presenter.getOffers(offerId);
                return;
            }
        }
    }
}
