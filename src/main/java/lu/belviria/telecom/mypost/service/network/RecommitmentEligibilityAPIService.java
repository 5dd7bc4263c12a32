/*
 * Checks recommitment eligibility for an msisdn in two forms, a BasicResponseListener callback and
 * a Kotlin Continuation, and fetches the current recommitment request for an msisdn in the
 * Continuation form only.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse;

import kotlin.coroutines.Continuation;

public interface RecommitmentEligibilityAPIService {
   void eligibility(String msisdn, AbstractApiServiceImpl.BasicResponseListener<RecommitmentEligibilityNetworkResponse> listener);

   Object fetchCurrentRequest(String msisdn, Continuation<? super RecommitmentRequestResponse> continuation);

   Object fetchEligibility(String msisdn, Continuation<? super RecommitmentEligibilityNetworkResponse> continuation);
}
