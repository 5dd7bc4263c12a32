package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.response.AdvantagesWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.BillingAccountsWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.AdvantagesService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

/**
 * The 4P advantages endpoints, both suspending; failures surface as NetworkException through
 * doApiCall.
 */
class AdvantagesAPIServiceImpl(
    private val service: AdvantagesService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), AdvantagesAPIService {

    /**
     * The billing accounts of the line; the number is sent as the accountId query parameter.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchBillingAccounts(phoneNumber: String?): BillingAccountsWrapperNetworkResponse {
        return doApiCall { service.fetchBillingAccounts(phoneNumber.orEmpty()) }
    }

    @Throws(NetworkException::class)
    override suspend fun fetchAdvantages(billingAccountId: String?): AdvantagesWrapperNetworkResponse {
        return doApiCall { service.fetchAdvantages(billingAccountId.orEmpty()) }
    }
}
