/*
 * Drives the recommitment contract screen, which covers draft details, draft validity, contract
 * download, card payment, offer refresh, draft submission or cancellation, and document upload.
 * Each public action shows the loading indicator if a view is attached and then calls
 * RecommitmentDataService, or AccountDataService for uploads, with a success and an error method
 * reference. Those handlers hide the indicator and then either update the view or resolve the
 * error message into the view's error view. Almost every handler checks getView() for null first,
 * so late callbacks after the view detaches do nothing. The downloaded contract file is kept and
 * reused for later display requests.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Optional;
import java.util.stream.Stream;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DraftDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentContractView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentContractPresenter extends Presenter<RecommitmentContractView> {

    private RecommitmentDataService recommitmentDataService;
    private AccountDataService accountDataService;
    /**
     * Holds the last contract file shown while a view was attached; while it is non-null,
     * downloadContract reuses it instead of calling the service.
     */
    private File contractFile = null;

    public RecommitmentContractPresenter(RecommitmentDataService recommitmentDataService, AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
        this.accountDataService = accountDataService;
    }

    /**
     * The Integer result is ignored; a successful cancellation only hides the loading indicator.
     */
    private void handleCancelDraftSucceeded(Integer result) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
        }
    }

    /**
     * These static methods forward results to the private handlers for code that holds a presenter
     * reference but is not one of the method references passed below.
     */
    public static void onCancelDraftSucceeded(RecommitmentContractPresenter presenter, Integer result) {
        presenter.handleCancelDraftSucceeded(result);
    }

    public static void onCancelDraftError(RecommitmentContractPresenter presenter, String errorMessage) {
        presenter.handleCancelDraftError(errorMessage);
    }

    public static void onDraftDetailLoaded(RecommitmentContractPresenter presenter, DraftDetailViewModel draftDetailViewModel) {
        presenter.showDraftDetail(draftDetailViewModel);
    }

    public static void onRefreshOffersError(RecommitmentContractPresenter presenter, String errorMessage) {
        presenter.handleRefreshOffersError(errorMessage);
    }

    public static void onDraftValidityChecked(RecommitmentContractPresenter presenter, RecommitmentRequestModel model) {
        presenter.showDraftValidity(model);
    }

    public static void onPaymentByCardError(RecommitmentContractPresenter presenter, String errorMessage) {
        presenter.handlePaymentByCardError(errorMessage);
    }

    private void handleCancelDraftError(String errorMessage) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
        }
    }

    public void cancelDraft(String orderId) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.cancelDraft(orderId, this::handleCancelDraftSucceeded, this::handleCancelDraftError);
    }

    public void checkDraftValidity(String orderId) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.currentRecommitmentRequest(orderId, this::showDraftValidity, this::handleDraftValidityError);
    }

    /**
     * The draft counts as valid only when the model is non-null and its status text equals NEW's.
     * The comparison uses toString on both sides, so a model with a null status would throw before
     * reaching the view.
     */
    private void showDraftValidity(RecommitmentRequestModel recommitmentRequestModel) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.getView().draftValidityChecked(recommitmentRequestModel != null && recommitmentRequestModel.getStatus().toString().contentEquals(RecommitmentRequestModel.StatusType.NEW.toString()));
        }
    }

    /**
     * A failed check is reported to the view as an invalid draft, and no error message is shown.
     */
    private void handleDraftValidityError(String errorMessage) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.getView().draftValidityChecked(false);
        }
    }


    /**
     * The file is cached only when a view is attached, so a download that completes after the view
     * detaches is fetched again next time.
     */
    private void showContract(File contract) {
        if (this.getView() != null) {
            contractFile = contract;
            this.getView().hideLoadingIndicator();
            this.getView().displayPdf(contract);
        }
    }

    private void handleDownloadContractError(String errorMessage) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
        }
    }

    /**
     * A second call after a successful download displays the cached file without any service call
     * or loading indicator. That branch calls getView() without a null check, so a view must be
     * attached.
     */
    public void downloadContract(String orderId) {
        // Reuse the contract once it has been downloaded
        if (contractFile != null ) {
            getView().displayPdf(contractFile);
            return;
        }
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.downloadContract(orderId, this::showContract, this::handleDownloadContractError);
    }


    private void showDraftDetail(DraftDetailViewModel draftDetailViewModel) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.getView().displayInformation(draftDetailViewModel);
        }
    }

    /**
     * Unlike most handlers here, the error message is resolved before the loading indicator is
     * hidden.
     */
    private void handleDraftDetailError(String errorMessage) {
        if (this.getView() != null) {
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
            this.getView().hideLoadingIndicator();
        }
    }

    public void draftDetail(String orderId) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.draftDetail(orderId, this::showDraftDetail, this::handleDraftDetailError);
    }


    /**
     * The service result is a URL string, and the view opens the card payment from it.
     */
    private void showPaymentByCard(String url) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.getView().openPaymentByCard(url);
        }
    }

    private void handlePaymentByCardError(String errorMessage) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
        }
    }

    public void makePaymentByCard(String orderId, String transactionId) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.makePaymentByCard(orderId, transactionId, this::showPaymentByCard, this::handlePaymentByCardError);
    }


    private void handleRefreshOffersError(String errorMessage) {
        if (this.getView() != null) {
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
            this.getView().hideLoadingIndicator();
        }
    }

    /**
     * Group, offer and commitment streams are flattened, and the first commitment whose offer code
     * equals offerCode is picked. For example, if one group holds one offer with commitments "A"
     * and "B" and offerCode is "B", commitment "B"'s promotions and duration are shown. If nothing
     * matches, only the indicator is hidden. offerCode must be non-null because equals is called
     * on it, and the search runs even when no view is attached.
     */
    private void showOffers(String offerCode, RecommitmentOfferViewModel recommitmentOfferViewModel) {
        Optional<OfferCommitmentViewModel> offer = recommitmentOfferViewModel.getOffersGroupViewModels().stream().flatMap(this::streamOffers).flatMap(this::streamCommitments).filter(promo -> offerCode.equals(promo.getOfferCode())).findFirst();
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            offer.ifPresent(offerCommitmentViewModel -> {
                this.getView().displayPromotions(offerCommitmentViewModel.getPromotions());
                this.getView().displayDuration(offerCommitmentViewModel.getDuration());
            });
        }
    }

    private Stream<OfferCommitmentViewModel> streamCommitments(OfferViewModel offerViewModel) {
        return offerViewModel.getOfferCommitmentViewModels().stream();
    }

    /**
     * The lambda captures offerCode, so the lookup in showOffers uses the code passed to this
     * call; isActive is forwarded to the service and the third argument is passed as null.
     */
    public void refreshOffers(String orderId, String offerCode, boolean isActive) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.getOffers(orderId, isActive, null, (recommitmentOfferViewModel -> {
            this.showOffers(offerCode, recommitmentOfferViewModel);
        }), this::handleRefreshOffersError);
    }

    private Stream<OfferViewModel> streamOffers(OffersGroupViewModel offersGroupViewModel) {
        return offersGroupViewModel.getOffers().stream();
    }


    /**
     * Like cancellation, the Integer result is ignored; the view is only told that the draft was
     * submitted.
     */
    private void showDraftSubmitted(Integer result) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.getView().draftSubmitted();
        }
    }

    private void handleSubmitDraftError(String errorMessage) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
        }
    }

    public void submitDraft(String orderId) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.recommitmentDataService.submitDraft(orderId, this::showDraftSubmitted, this::handleSubmitDraftError);
    }


    private void showDocumentsUploaded(Integer result) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.getView().documentsUploaded();
        }
    }

    private void handleUploadDocumentsError(String errorMessage) {
        if (this.getView() != null) {
            this.getView().hideLoadingIndicator();
            this.errorMessageForType(errorMessage, this.getView().getErrorView());
        }
    }

    /**
     * Uploads go through AccountDataService, not the recommitment service; the bitmaps list is
     * passed on as given.
     */
    public void uploadDocuments(ArrayList<Bitmap> bitmaps) {
        if (this.getView() != null) {
            this.getView().showLoadingIndicator();
        }
        this.accountDataService.uploadDocuments(bitmaps, this::showDocumentsUploaded, this::handleUploadDocumentsError);
    }
}
