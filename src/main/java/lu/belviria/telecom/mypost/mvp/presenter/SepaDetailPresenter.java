/*
 * Downloads a SEPA contract PDF for the attached view. downlaodPdfContract shows the loading state
 * and asks SepaDataService for the file. The success or error lambda then returns through a static
 * dispatcher to a handler that hides the loading state and either opens the file or shows the
 * error.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.io.File;

import lu.belviria.telecom.mypost.mvp.view.SepaDetailView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.SepaDataService;


public class SepaDetailPresenter extends Presenter<SepaDetailView> {

    private final SepaDataService dataService;

    public SepaDetailPresenter(SepaDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    public static void dispatchPdfDownloaded(SepaDetailPresenter sepaDetailPresenter, File file) {
        sepaDetailPresenter.handlePdfDownloaded(file);
    }

    public static void dispatchPdfDownloadError(SepaDetailPresenter sepaDetailPresenter, String str) {
        sepaDetailPresenter.handlePdfDownloadError(str);
    }

    /**
     * Both handlers return early when no view is attached, so a result that arrives after the view
     * is gone is dropped.
     */
    private void handlePdfDownloaded(File file) {
        if (getView() == null) {
            return;
        }
        getView().hideLoading();
        getView().navigateToPdf(file);
    }

    private void handlePdfDownloadError(String str) {
        if (getView() == null) {
            return;
        }
        getView().hideLoading();
        // The service's error string chooses the message that errorMessageForType renders into the
        // view's error view.
        errorMessageForType(str, getView().getErrorView());
    }

    /**
     * A view must be attached before this is called, since showLoading is called on getView()
     * directly.
     */
    public void downlaodPdfContract(String str) {
        getView().showLoading();
        dataService.downloadPdfFile(str, file -> dispatchPdfDownloaded(this, file),
                error -> dispatchPdfDownloadError(this, error));
    }
}
