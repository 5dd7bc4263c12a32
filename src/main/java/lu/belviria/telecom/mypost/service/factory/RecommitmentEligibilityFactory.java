/*
 * Maps recommitment eligibility between its database record and view model. dbToView runs
 * dbToViewSync through FactoryAsyncTask and reports to a callback. fillToDBSync copies eligibility
 * and reason from a network response into a draft.
 */
package lu.belviria.telecom.mypost.service.factory;

import lu.belviria.telecom.mypost.model.database.RecommitmentEligibility;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.RecommitmentEligibilityViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class RecommitmentEligibilityFactory {
    public static void dbToView(RecommitmentEligibility rec, AbstractService.AsyncServiceCallBack<RecommitmentEligibilityViewModel> callback) {
        new FactoryAsyncTask<RecommitmentEligibility, RecommitmentEligibilityViewModel>(callback, RecommitmentEligibilityFactory::dbToViewSync).execute(rec);
    }

    public static RecommitmentEligibilityViewModel dbToViewSync(RecommitmentEligibility item) {
        return new RecommitmentEligibilityViewModel(item.getId(),item.getEligible(),item.getReason());
    }

    /**
     * Only eligible and reason are written; the draft's id is left as it was, and the same draft
     * object is returned.
     */
    public static RecommitmentEligibility fillToDBSync(RecommitmentEligibility draft, RecommitmentEligibilityWrapperNetworkResponse networkResponse) {
        draft.setEligible(networkResponse.isEligible());
        draft.setReason(networkResponse.getReason());
        return draft;
    }

}
