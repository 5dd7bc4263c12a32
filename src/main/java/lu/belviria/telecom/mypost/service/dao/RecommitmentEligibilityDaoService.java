/*
 * Declares how a recommitment eligibility network response is stored, with the stored
 * RecommitmentEligibility row passed back through an async callback.
 */
package lu.belviria.telecom.mypost.service.dao;

import lu.belviria.telecom.mypost.model.database.RecommitmentEligibility;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface RecommitmentEligibilityDaoService {

    void saveEligibility(RecommitmentEligibilityWrapperNetworkResponse input, AbstractService.AsyncServiceCallBack<RecommitmentEligibility> callback);
}
