/*
 * Loads the detail of one phone for an offer and a model code, then reports the result to the
 * view. updatePhoneData starts the loader and asks the service for the detail. The service then
 * calls onPhoneDetailLoaded, which stops the loader and reloads the phone data, or
 * onPhoneDetailError, which stops the loader and sends the error type to errorMessageForType with
 * the view's error view. The view is fetched again before each use because it can detach while the
 * request runs.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPhoneDetailView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public final class RecommitmentPhoneDetailPresenter extends Presenter<RecommitmentPhoneDetailView> {
    public static final int $stable = 8;
    private final RecommitmentDataService dataService;

    public RecommitmentPhoneDetailPresenter(RecommitmentDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    private static final void onPhoneDetailLoaded(RecommitmentPhoneDetailPresenter presenter, PhoneDetailViewModel phoneDetailViewModel) {
        RecommitmentPhoneDetailView view = presenter.getView();
        if (view != null) {
            view.stopLoader();
        }
        RecommitmentPhoneDetailView view2 = presenter.getView();
        if (view2 != null) {
            view2.reloadPhoneData(phoneDetailViewModel);
        }
    }

    /**
     * Stops the loader even when no error view is available, so a failed request never leaves it
     * spinning on an attached view.
     */
    private static final void onPhoneDetailError(RecommitmentPhoneDetailPresenter presenter, String str) {
        RecommitmentPhoneDetailView view = presenter.getView();
        if (view != null) {
            view.stopLoader();
        }
        // A null error is replaced with an empty string before it reaches errorMessageForType.
        if (str == null) {
            str = "";
        }
        RecommitmentPhoneDetailView view2 = presenter.getView();
        // If the view has detached, null is passed as the error view.
        presenter.errorMessageForType(str, view2 != null ? view2.getErrorView() : null);
    }

    /**
     * offerCommitment must not be null; its offer code, the model code and the phone object all go
     * to the service.
     */
    public final void updatePhoneData(PhoneDetailViewModel phone, OfferCommitmentViewModel offerCommitment, String modelCode) {
        RecommitmentPhoneDetailView view = getView();
        if (view != null) {
            view.startLoader();
        }
        this.dataService.getPhoneDetail(offerCommitment.getOfferCode(), modelCode, phone,
                phoneDetail -> onPhoneDetailLoaded(this, phoneDetail),
                error -> onPhoneDetailError(this, error));
    }
}
