/*
 * Uploads a list of bitmaps through the account service while the view shows upload progress. On
 * completion it either tells the view the upload succeeded or routes the error code to
 * errorMessageForType. uploadDocuments wires the service callbacks to two static handlers, which
 * handleUploadSuccess and handleUploadError also reach. Each handler hides the progress first,
 * then reports, reading getView() afresh before each view call.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import android.graphics.Bitmap;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.mvp.view.DocumentRefusedView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public final class DocumentRefusedPresenter extends Presenter<DocumentRefusedView> {

    private final AccountDataService accountDataService;
    private final ErrorMessageDataService errorMessageDataService;

    public DocumentRefusedPresenter(final AccountDataService accountDataService,
                                    final ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.accountDataService = accountDataService;
        this.errorMessageDataService = errorMessageDataService;
    }

    public final void uploadDocuments(final ArrayList<Bitmap> bitmaps) {
        final DocumentRefusedView view = getView();
        if (view != null) {
            // Progress is set to the fixed value 0.8 before the upload starts. A missing view only
            // skips this step, and the upload still runs.
            view.showLoadingInProgress(0.8F);
        }

        this.accountDataService.uploadDocuments(bitmaps,
                result -> onUploadSucceeded(this, result),
                errorCode -> onUploadFailed(this, errorCode));
    }

    public static void handleUploadSuccess(DocumentRefusedPresenter presenter, Integer result) {
        onUploadSucceeded(presenter, result);
    }

    public static void handleUploadError(DocumentRefusedPresenter presenter, String errorCode) {
        onUploadFailed(presenter, errorCode);
    }

    /**
     * The Integer result is not read; only the fact of success matters here.
     */
    private static final void onUploadSucceeded(final DocumentRefusedPresenter presenter, final Integer unused) {
        final DocumentRefusedView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }

        final DocumentRefusedView view2 = presenter.getView();
        if (view2 != null) {
            view2.uploadSucceed();
        }
    }

    private static final void onUploadFailed(final DocumentRefusedPresenter presenter, final String errorCode) {
        final DocumentRefusedView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }

        // A null error code becomes the empty string, so errorMessageForType always receives a
        // non-null type.
        final String code;
        if (errorCode == null) {
            code = "";
        } else {
            code = errorCode;
        }

        final DocumentRefusedView view2 = presenter.getView();
        // Without a view, null is passed as the error view.
        presenter.errorMessageForType(code, view2 != null
                ? view2.getErrorView()
                : null);
    }

}
