/*
 * Fetches advantages and billing accounts for a network code from the API service and turns each
 * raw response into a list of models through the models' createFrom factories. Neither method
 * caches or catches anything, so a NetworkException from the API call propagates to the caller.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel
import lu.belviria.telecom.mypost.model.dataModel.BillingAccountModel
import lu.belviria.telecom.mypost.service.network.AdvantagesAPIService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class AdvantagesDataServiceImpl(private val apiService: AdvantagesAPIService) : AdvantagesDataService {

    companion object {

        private const val TAG: String = "AdvantagesDataService"

        private const val NO_INTERNET_TAG: String = "Api failed, no internet"
        private const val ERROR_TAG: String = "Api failed, error"
        private const val NEW_OBJECT_TAG: String = "New object saved"
    }

    @Throws(NetworkException::class)
    override suspend fun fetchAdvantages(networkCode: String?): List<AdvantagesModel> {

        // networkCode is nullable and is passed to the API unchanged; nothing here checks it.
        val result = apiService.fetchAdvantages(networkCode)

        return AdvantagesModel.createFrom(result)
    }

    @Throws(NetworkException::class)
    override suspend fun fetchBillingAccounts(networkCode: String?): List<BillingAccountModel> {

        val result = apiService.fetchBillingAccounts(networkCode)

        return BillingAccountModel.createFrom(result)
    }
}
