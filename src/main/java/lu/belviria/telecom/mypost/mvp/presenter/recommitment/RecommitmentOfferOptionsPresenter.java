/*
 * Loads the offer options for a contract and shows them. getOfferOptions shows a progress
 * indicator at 1.0f, then calls the data service with the contract id and a null second argument.
 * The result goes to onOfferOptionsLoaded and failures go to onOfferOptionsError. Both handlers do
 * nothing when the view is detached, and otherwise end by hiding progress.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferOptionViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentOfferOptionsView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentOfferOptionsPresenter extends Presenter<RecommitmentOfferOptionsView> {

    private RecommitmentDataService recommitmentDataService;

    public RecommitmentOfferOptionsPresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }

    /**
     * Progress is shown only when a view is attached, but the request is sent either way.
     */
    public void getOfferOptions(String contractId) {
        if (getView() != null) {
            getView().showLoadingInProgress(1.0f);
        }
        recommitmentDataService.getOfferOptions(contractId, null,
                optionViewModel -> onOfferOptionsLoaded(this, optionViewModel),
                errorMessage -> onOfferOptionsError(this, errorMessage));
    }

    private static void onOfferOptionsLoaded(RecommitmentOfferOptionsPresenter presenter, RecommitmentOfferOptionViewModel optionViewModel) {
        // With no view it returns before showing anything; with a null model it only hides the
        // loading indicator. getOfferOptionsViewModels() must be non-null.
        if(presenter.getView() == null) {
            return;
        }
        if(optionViewModel == null) {
            presenter.getView().hideLoadingInProgress();
            return;
        }
        if(optionViewModel.getOfferOptionsViewModels().isEmpty()) {
            presenter.getView().displayEmptyView();
        } else {
            presenter.getView().displayOptions(optionViewModel.getOfferOptionsViewModels());
        }
        presenter.getView().hideLoadingInProgress();
    }

    /**
     * The service's message is ignored. The view's own onOptionsError handles the display after
     * progress is hidden.
     */
    private static void onOfferOptionsError(RecommitmentOfferOptionsPresenter presenter, String errorMessage) {
        if(presenter.getView() == null) {
            return;
        }
        presenter.getView().hideLoadingInProgress();
        presenter.getView().onOptionsError();
    }
}
