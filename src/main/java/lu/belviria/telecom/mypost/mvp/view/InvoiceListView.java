/*
 * Loading screen for invoices: it shows a list of InvoiceViewModel entries, a no-connection error,
 * or a PDF passed as a File, and toggles its loading indicator.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;

public interface InvoiceListView extends LoadingView {
    void displayInvoices(List<InvoiceViewModel> list);

    void displayNoConnexionError();

    void displayPdf(File file);

    @Override
    TextView getErrorView();

    void hideLoadingInProgress();

    void showLoadingInProgress();
}
