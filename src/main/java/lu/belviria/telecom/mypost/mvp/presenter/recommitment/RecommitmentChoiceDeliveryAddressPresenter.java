/*
 * Loads the user's delivery addresses for the recommitment flow and hands them to the view.
 * getDeliveryAddress shows the in-progress state and starts the request. The success handler hides
 * both loading indicators and shows the list. The error handler only hides the indicators. Every
 * view access is guarded, so a callback that arrives after the view is gone does nothing.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentChoiceDeliveryAddressView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentChoiceDeliveryAddressPresenter extends Presenter<RecommitmentChoiceDeliveryAddressView> {

    private RecommitmentDataService recommitmentDataService;

    public RecommitmentChoiceDeliveryAddressPresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }
    /**
     * A null model is handled like a missing view: nothing is called, so the loading indicators
     * stay visible.
     */
    private void showDeliveryAddresses(DeliveryAddressListViewModel deliveryAddressListViewModel) {
        if (getView() != null && deliveryAddressListViewModel != null) {
            getView().hideLoadingInProgress();
            getView().hideLoadingIndicator();
            getView().showAddresses(deliveryAddressListViewModel);
        }
    }

    /**
     * The error message is not shown; the user only sees the loading indicators disappear.
     */
    private void handleDeliveryAddressError(String errorMessage) {
        if (getView() != null) {
            getView().hideLoadingInProgress();
            getView().hideLoadingIndicator();
        }
    }

    public void getDeliveryAddress() {
        if(getView()!=null)
            getView().showLoadingInProgress();
        // The request is sent whether or not a view is attached; the first argument is passed as
        // null.
        recommitmentDataService.deliveryAddress(null, this::showDeliveryAddresses, this::handleDeliveryAddressError);
    }
}
