/*
 * Loads the invoice list for the master user account and opens single invoice PDFs, driving an
 * InvoiceListView through its loading, list, PDF and error states. getData starts one request
 * through InvoiceServiceCallbacks. The first list it returns is shown at once when the caller
 * allows it. The second list is first matched against local PDF files and only then shown. The
 * cachedInvoices field links the two stages, and every handler checks view for null, so results
 * that arrive after the view is gone are dropped.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import android.widget.Button;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.mvp.view.InvoiceListView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.InvoiceServiceCallbacks;
import unnamed.PdfButtonCallback;

public class InvoicesPresenter extends Presenter<InvoiceListView> {
    /**
     * Starts as an empty list and is replaced only by displayCachedInvoices. With
     * useCacheIfAvailable false, the PDF step compares against the list from an earlier call, or
     * against this empty list.
     */
    public List<InvoiceViewModel> cachedInvoices = new ArrayList<>();
    private InvoiceDataService dataService;


    public InvoicesPresenter(InvoiceDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }



    public void getData(final boolean useCacheIfAvailable) {
        if (view != null) {
            view.showLoadingInProgress();
        }

        InvoiceServiceCallbacks.getInvoices(dataService, SharedPreferenceManager.getInstance().getMasterUserAccountId(),
                invoices -> displayCachedInvoices(useCacheIfAvailable, invoices),
                invoices -> downloadInvoicePdfs(invoices),
                error -> showInvoicesError(error));
    }

    private void displayCachedInvoices(boolean useCacheIfAvailable, List<InvoiceViewModel> invoices) {
        // Swaps the full in-progress state for the lighter loading indicator, which stays up until
        // a later step hides it.
        if (view != null && invoices != null && useCacheIfAvailable) {
            cachedInvoices = invoices;
            view.displayInvoices(invoices);
            view.hideLoadingInProgress();
            view.showLoadingIndicator();
        }
    }

    private void displayFetchedInvoices(List<InvoiceViewModel> invoices, boolean downloadSucceeded) {
        if (view != null) {
            // A failed PDF step still shows the fetched list; the view only gets an extra error
            // signal.
            if (!downloadSucceeded) {
                view.onErrorOccurred();
            }

            view.hideLoadingInProgress();
            view.displayInvoices(invoices);
        }
        hideLoadingIndicator();
    }

    // Brings the stored PDFs in line with the fetched invoices before showing them
    private void downloadInvoicePdfs(List<InvoiceViewModel> invoices) {
        // A null list does nothing and leaves both loading states as they are. An empty list skips
        // the PDF step, since there is nothing to match.
        if (view != null && invoices != null) {
            if (invoices.size() == 0) {
                view.hideLoadingInProgress();
                hideLoadingIndicator();
                view.displayInvoices(invoices);
            } else {
                InvoiceServiceCallbacks.downloadOrDeleteInvoicePdf(cachedInvoices, invoices,
                        success -> displayFetchedInvoices(invoices, success));
            }

        }
    }

    public void hideLoadingIndicator() {
        if (view != null) {
            view.hideLoadingIndicator();
        }
    }

    private void showInvoicesError(String message) {
        // A null message is ignored, and both loading states stay visible.
        if (view != null && message != null) {
            view.hideLoadingInProgress();
            view.hideLoadingIndicator();
            errorMessageForType(message, view.getErrorView());
        }
    }

    public void showPdf(final String invoiceId, final boolean forceRefresh, final PdfButtonCallback callback) {
        // The local file is looked up before the view check. When the file exists, the PDF opens
        // without a request and the button held by callback is enabled again.
        File invoice = InvoiceServiceCallbacks.getPDF(invoiceId);
        if (view == null) return;
        if (invoice != null && invoice.exists()) {
            view.displayPdf(invoice);
            ((Button) ((PdfButtonCallback) callback).button).setEnabled(true);
        } else {
            view.showLoadingIndicator();
            InvoiceServiceCallbacks.downloadPdf(dataService, invoiceId, forceRefresh, downloadedInvoice -> showDownloadedPdf(invoice, callback, downloadedInvoice),
                    error -> showPdfError(callback, error));

        }
    }

    private void showDownloadedPdf(File pdfFile, PdfButtonCallback callback, File downloadedPdf) {
        // A null download leaves the indicator showing and the button unchanged.
        if (view != null && downloadedPdf != null) {
            view.hideLoadingIndicator();
            view.displayPdf(downloadedPdf);
            ((Button) ((PdfButtonCallback) callback).button).setEnabled(true);
        }
    }

    private void showPdfError(PdfButtonCallback callback, String error) {
        if (view != null) {
            view.hideLoadingIndicator();
            // On failure the button is enabled again as well.
            errorMessageForType(error, view.getErrorView());
            ((Button) ((PdfButtonCallback) callback).button).setEnabled(true);
        }
    }

}
