/*
 * Screen contract for a reservation step: loading toggles, a finished reservation with its model,
 * a refresh signal and a phone recap update.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeviceReferenceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReservationViewModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface RecommitmentView extends BaseView {

    void showLoading();
    void hideLoading();

    void didFinishReservation(PhoneReservationViewModel model);
    void didRefreshReservation();

    void updatePhoneRecap(DeviceReferenceViewModel deviceReferenceViewModel);
}
