/*
 * Screen contract for phone details: a loader pair, a reload with a phone model and an error
 * callback.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface RecommitmentPhoneDetailView extends BaseView {
    void startLoader();

    void stopLoader();
    void reloadPhoneData(PhoneDetailViewModel phoneOfferVm);

    void onErrorOccurred();
}
