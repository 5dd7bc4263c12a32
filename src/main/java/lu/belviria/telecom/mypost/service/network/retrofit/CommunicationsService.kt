/*
 * Declares one Retrofit call that fetches a consent link for a service, with the service id placed
 * in the path and the language sent as the lang query.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentLinkNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunicationsService {

    @GET("telecom-mypost-api/me/consent/{serviceId}")
    suspend fun consentLink(
        @Path("serviceId") serviceId: String,
        @Query("lang") lang: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ConsentLinkNetworkResponse?

}
