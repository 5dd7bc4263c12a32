/*
 * Declares fetching the current recommitment request for a phone number as a Kotlin suspending
 * call, which Java sees as a Continuation parameter and an Object result.
 */
package lu.belviria.telecom.mypost.service.data;

import kotlin.coroutines.Continuation;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface RecommitmentRepository extends AbstractService {

    /**
     * Get the recommitment request
     *
     * @param phoneNumber  The customer's phoneNumber
     */
    Object currentRecommitmentRequest(String phoneNumber, Continuation<? super RecommitmentRequestModel> continuation);
}
