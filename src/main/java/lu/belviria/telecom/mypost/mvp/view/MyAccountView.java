/*
 * Account screen contract: a loader, an option request count to display, and the fetched
 * subscribers with their recommitment eligibility reasons.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface MyAccountView extends BaseView {
    void hideLoader();
    void showLoader();
    void updateOptionsRequestsItem(int count);
    /**
     * Delivers the subscriber list together with a HashMap from string keys to
     * RecommitmentEligibilityModel.Reason values.
     */
    void subscribersFetched(List<SubscriberViewModel> subscribers, HashMap<String, RecommitmentEligibilityModel.Reason> reasonMap);
}
