/*
 * Declares two suspend GET calls that both take an accountId query parameter: one for that
 * account's advantages and one for its billing accounts. Headers default to
 * NetworkUtil.getDefaultHeaders() on each call, and a non-2xx status surfaces as an HttpException.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.AdvantagesWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.BillingAccountsWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface AdvantagesService {

    @GET("telecom-mypost-api/me/mobile/advantages")
    suspend fun fetchAdvantages(
        @Query("accountId") accountId: String,
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()
    ): AdvantagesWrapperNetworkResponse

    @GET("telecom-mypost-api/me/mobile/accounts")
    suspend fun fetchBillingAccounts(
        @Query("accountId") accountId: String,
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()
    ): BillingAccountsWrapperNetworkResponse

}
