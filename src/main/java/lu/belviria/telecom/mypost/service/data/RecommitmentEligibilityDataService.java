package lu.belviria.telecom.mypost.service.data;

import kotlin.coroutines.Continuation;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Eligibility check in two forms: a callback variant taking two eligibility callbacks plus an
 * error callback, and a coroutine variant.
 */
public interface RecommitmentEligibilityDataService extends AbstractService {
    /**
     * Check if the given MSISDN is eligible to recommit
     *
     * @param phoneNumber: the MSISDN
     * @param callback:    the callBack
     */
    void getEligibility(String phoneNumber, AsyncServiceCallBack<RecommitmentEligibilityModel> callback,
                        AsyncServiceCallBack<RecommitmentEligibilityModel> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * As with any Kotlin suspend function called from Java, the Object returned is either the
     * result or the suspended marker.
     */
    Object fetchEligibility(String phoneNumber, Continuation<? super RecommitmentEligibilityModel> continuation);
}
