/*
 * Loads the subscriber's current recommitment request through the Retrofit service and maps it
 * into a RecommitmentRequestModel. The call runs inside doApiCall from the base class, and the
 * @Throws annotation marks NetworkException as a possible failure.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class RecommitmentRepositoryImpl(private val recommitmentService: RecommitmentService,
                                 errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService),
    RecommitmentRepository {

    @Throws(NetworkException::class)
    override suspend fun currentRecommitmentRequest(msisdn: String):RecommitmentRequestModel {
        // The query map holds the single "msisdn" key expected by getRecommitmentRequest.
        val parameters = HashMap<String, String>()
        parameters["msisdn"] = msisdn

        // Both the request and the mapping run inside doApiCall, so a failure in either passes
        // through it.
        return doApiCall {
            RecommitmentRequestModel.createFrom(recommitmentService
                .getRecommitmentRequest(parameters))
        }
    }
}
