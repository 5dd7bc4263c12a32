/*
 * Declares the password-change request as a Retrofit POST to the "identifiers" path.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.ChangePasswordParameters
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil

import retrofit2.http.HeaderMap as kl0
import retrofit2.http.Body as oh
import retrofit2.Call as qj
import retrofit2.http.POST as ul1

interface PostService {

    /**
     * The headers default to NetworkUtil.defaultHeaders, and the Void body means callers learn
     * only the response status.
     */
    @ul1("identifiers")
    fun passwordChange(@oh changePasswordParameters: ChangePasswordParameters, @kl0 headers: Map<String, String> = NetworkUtil.defaultHeaders): qj<Void>

}
