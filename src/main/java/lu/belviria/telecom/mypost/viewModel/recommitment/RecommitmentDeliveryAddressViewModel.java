/*
 * A view model that keeps the delivery address service it is given in a public field; its
 * constructor also calls ParcelWriter.create(0, null, 7) and does not keep the result.
 */
package lu.belviria.telecom.mypost.viewModel.recommitment;

import lu.belviria.telecom.mypost.service.network.RecommitDeliveryAddressService;

import unnamed.BaseViewModel;
import unnamed.ParcelWriter;

public final class RecommitmentDeliveryAddressViewModel extends BaseViewModel {
    public final RecommitDeliveryAddressService deliveryAddressService;

    public RecommitmentDeliveryAddressViewModel(
        RecommitDeliveryAddressService service
    ) {
        this.deliveryAddressService = service;
        ParcelWriter.create(0, null, 7);
    }

}
