/*
 * Exposes the recommitment working-day lookups as suspend calls, each one run through the
 * inherited doApiCall with the RecommitmentService it was given.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.model.network.response.recommitment.NextWorkingDayResponse
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.RecommitDeliveryAddressService
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class RecommitDeliveryAddressServiceImpl(var apiService: RecommitmentService,
                                         errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService),
    RecommitDeliveryAddressService {

    @Throws(NetworkException::class)
    override suspend fun getNextWorkingDay(): NextWorkingDayResponse? = doApiCall { apiService.getNextWorkingDay() }

    @Throws(NetworkException::class)
    override suspend fun getTodayWorkingDay(yesterday: String?): NextWorkingDayResponse? = doApiCall {
        apiService.getTodayWorkingDay(
            yesterday
        )
    }
}
