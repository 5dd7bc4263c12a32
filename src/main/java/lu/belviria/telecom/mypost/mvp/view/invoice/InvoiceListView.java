/*
 * Extends LoadingView, adds its own show and hide loading pair, and adds callbacks to list
 * invoices, report a missing connection and display a downloaded PDF.
 */
package lu.belviria.telecom.mypost.mvp.view.invoice;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface InvoiceListView extends LoadingView {
    void displayInvoices(List<InvoiceModel> invoices);

    void displayNoConnexionError();

    void displayPdf(File invoiceDownload);

    void hideLoadingInProgress();

    void showLoadingInProgress();
}
