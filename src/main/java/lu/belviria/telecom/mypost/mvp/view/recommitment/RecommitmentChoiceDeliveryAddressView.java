/*
 * Screen contract that receives a list of delivery addresses and switches its own loading
 * indicator on and off.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentChoiceDeliveryAddressView extends LoadingView {
    void hideLoadingInProgress();

    void showAddresses(DeliveryAddressListViewModel contracts);

    void showLoadingInProgress();
}
