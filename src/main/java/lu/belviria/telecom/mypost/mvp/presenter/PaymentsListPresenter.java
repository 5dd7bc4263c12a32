/*
 * Loads the selected account's payments and shows them, and opens a payment's PDF either from the
 * local copy or after downloading it. getData reads the msisdn from the session and passes three
 * callbacks to the option data service: one for an early list, one for the final list and one for
 * errors. Two view states are driven separately. A loading-in-progress state covers the payment
 * list, and a loading indicator covers the PDF download and an early list. The static dispatch
 * methods forward results to the private handlers, each of which does nothing while no view is
 * attached.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.mvp.view.PaymentsListView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;


public class PaymentsListPresenter extends Presenter<PaymentsListView> {

    private OptionDataService dataService;

    public PaymentsListPresenter(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    public static void dispatchPaymentsError(PaymentsListPresenter presenter, String string) {
        presenter.handlePaymentsError(string);
    }

    public static void dispatchPdfDownloadError(PaymentsListPresenter presenter, String string) {
        presenter.handlePdfDownloadError(string);
    }

    public static void dispatchPaymentsLoaded(PaymentsListPresenter presenter, List list) {
        presenter.handlePaymentsLoaded(list);
    }

    public static void dispatchPdfDownloaded(PaymentsListPresenter presenter, File file, File responseBodyToFile) {
        presenter.handlePdfDownloaded(file, responseBodyToFile);
    }

    private void handlePdfDownloaded(File file, File responseBodyToFile) {
        // Needs a non-null download result. The file shown is the one getPDF returned for the same
        // code; the download result is used only for this check.
        if (getView() != null && responseBodyToFile != null) {
            getView().hideLoadingIndicator();
            getView().displayPdf(file);
        }
    }

    private void handlePdfDownloadError(String email) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            // The error string is passed to errorMessageForType, which renders it into the view's
            // error view.
            errorMessageForType(email, getView().getErrorView());
        }
    }

    // Payments delivered before the final result: the loading indicator stays visible
    private void handleInitialPaymentsLoaded(boolean isNeedSendRequest, List payments) {
        // When isNeedSendRequest is false, an early list is dropped and the screen waits for the
        // final list from the second callback.
        if (getView() != null && payments != null && isNeedSendRequest) {
            getView().displayPayments(payments);
            getView().hideLoadingInProgress();
            getView().showLoadingIndicator();
        }
    }

    private void handlePaymentsLoaded(List payments) {
        if (getView() != null && payments != null) {
            getView().displayPayments(payments);
            getView().hideLoadingInProgress();
            getView().hideLoadingIndicator();
        }
    }

    private void handlePaymentsError(String email) {
        if (getView() != null) {
            getView().hideLoadingInProgress();
            getView().hideLoadingIndicator();
            errorMessageForType(email, getView().getErrorView());
        }
    }

    public void downloadPdf(String code) {
        // The local copy is used when getPDF returns a file that exists. A null result or a
        // missing file leads to a download instead.
        File pdfToDisplay = dataService.getPDF(code);
        if (getView() == null)
            return;
        if (pdfToDisplay != null && pdfToDisplay.exists()) {
            getView().displayPdf(pdfToDisplay);
        } else {
            getView().showLoadingIndicator();
            dataService.downloadPdf(code,
                    downloaded -> dispatchPdfDownloaded(this, pdfToDisplay, downloaded),
                    error -> dispatchPdfDownloadError(this, error));
        }
    }

    public void getData(boolean isNeedSendRequest) {
        // Needs an attached view, because this call does not check for null.
        getView().showLoadingInProgress();
        // Both the selected account and its msisdn must be present. If either is missing, the view
        // shows the error state and hides both loading states, and the service is not called.
        if (SessionService.getInstance().getSelectedAccount() != null)
            if (SessionService.getInstance().getSelectedAccount().getMsisdn() != null) {
                dataService.getPayments(SessionService.getInstance().getSelectedAccount().getMsisdn(),
                        list -> handleInitialPaymentsLoaded(isNeedSendRequest, list),
                        payments -> dispatchPaymentsLoaded(this, payments),
                        error -> dispatchPaymentsError(this, error));
            } else {
                if (getView() != null) {
                    getView().onErrorOccurred();
                    getView().hideLoadingInProgress();
                    getView().hideLoadingIndicator();
                }
            }
        else {
            if (getView() != null) {
                getView().onErrorOccurred();
                getView().hideLoadingInProgress();
                getView().hideLoadingIndicator();
            }
        }
    }

}
