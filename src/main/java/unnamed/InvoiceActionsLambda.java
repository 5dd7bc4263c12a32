/*
 * Builds and shows the action sheet for one invoice, or opens the invoice directly. It adds an
 * open-PDF action when a PDF exists and a download action when PDF details exist, then picks a
 * path from those two flags. The sheet appears only when the fragment's activity is a
 * HomeActivity; otherwise nothing is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

public final class InvoiceActionsLambda extends Lambda implements Function0 {
    public final InvoiceModel $invoice;
    public final InvoiceListFragment this$0;

    public InvoiceActionsLambda(InvoiceListFragment invoiceListFragment, InvoiceModel invoiceModel) {
        super(0);
        this.this$0 = invoiceListFragment;
        this.$invoice = invoiceModel;
    }

    @Override
    public final Object invoke() {
            Context ctx = this.this$0.getContext();
            // A detached fragment has no context, so nothing happens.
            if (ctx == null) {
                return Unit.INSTANCE;
            }
            InvoiceModel invoice = this.$invoice;
            InvoiceListFragment fragment = this.this$0;
            ArrayList actions = new ArrayList();
            if (invoice.hasPdfAvailable()) {
                Context context = fragment.getActivity();
                String openPdf = context != null ? context.getString(R.string.openPdf) : null;
                // Labels fall back to an empty string when the fragment has no activity.
                if (openPdf == null) {
                    openPdf = "";
                }
                OpenPdfAction openPdfAction = new OpenPdfAction(fragment, invoice);
                actions.add(new ActionItem(openPdf, null, openPdfAction));
            }
            if (invoice.hasPdfDetailsAvailable()) {
                Context context2 = fragment.getActivity();
                String downloadPdf = context2 != null ? context2.getString(R.string.downloadPdf) : null;
                if (downloadPdf == null) {
                    downloadPdf = "";
                }
                OpenPdfDetailsAction openPdfDetailsAction = new OpenPdfDetailsAction(fragment, invoice);
                actions.add(new ActionItem(downloadPdf, null, openPdfDetailsAction));
            }
            // With details only, the sheet shows the download action; with both flags, it shows
            // both actions; with neither, it shows no actions and the not-available title. With a
            // PDF only, no sheet appears: the invoice opens and the built list goes unused.
            if (invoice.hasPdfDetailsAvailable() || (!invoice.hasPdfAvailable() && !invoice.hasPdfDetailsAvailable())) {
                FragmentActivity activity = fragment.getActivity();
                HomeActivity homeActivity = null;
                if (activity instanceof HomeActivity) {
                    homeActivity = (HomeActivity) activity;
                }
                if (homeActivity != null) {
                    Context context3 = fragment.getActivity();
                    // The title offers actions when either flag is set, and reports the PDF as
                    // unavailable otherwise.
                    String actionsFor = context3 != null ? context3.getString(invoice.hasPdfAvailable() || invoice.hasPdfDetailsAvailable() ? R.string.actions_for : R.string.pdfNotAvailable) : null;
                    if (actionsFor == null) {
                        actionsFor = "";
                    }
                    // The fragment context is cast to the Hilt wrapper type, so any other context
                    // type throws ClassCastException.
                    BottomSheetActivity.showSheet(homeActivity, (ViewComponentManager.FragmentContextWrapper) ctx, actionsFor, null, actions);
                }
            } else {
                InvoicePresenter invoicePresenter = fragment.presenter;
                // An unset presenter throws an uninitialized-property exception named viewModel
                // instead of opening the invoice.
                if (invoicePresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                invoicePresenter.openInvoice(invoice.getNumber(), false);
            }

        return Unit.INSTANCE;
    }
}
