/*
 * Exposes the contact endpoints in two styles. Suspend methods wrap Retrofit calls in the
 * inherited doApiCall, while getContact enqueues a Call and reports back through a listener. In
 * that path, success needs both a successful status and a body. Any other response is recorded and
 * mapped to an error type and request status before the listener hears of it.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.request.invoice.ContactChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.invoice.LanguageNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.ContactWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.ContactService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactAPIServiceImpl(
    private val service: ContactService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), ContactAPIService {

    /**
     * Both patchContact overloads hit the same service name; Kotlin picks one by the request's
     * static type.
     */
    override suspend fun patchContact(request: ContactChallengeNetworkRequest) {
        doApiCall { service.patchContact(request) }
    }

    override suspend fun patchContact(request: LanguageNetworkRequest) {
        doApiCall { service.patchContact(request) }
    }

    /**
     * Hands back the network response as it is, with no conversion to a domain model.
     */
    override suspend fun fetchContact(): ContactWrapperNetworkResponse {
        return doApiCall { service.fetchContact() }
    }

    // Callback
    override fun getContact(listener: AbstractApiServiceImpl.BasicResponseListener<ContactWrapperNetworkResponse>) {
        val request = service.getContact(getDefaultHeaders())

        request.enqueue(object : Callback<ContactWrapperNetworkResponse> {
            override fun onFailure(call: Call<ContactWrapperNetworkResponse>, t: Throwable) {
                // A failure without any HTTP response always reports the fixed pair "GENERAL" and
                // 1, and the throwable is dropped.
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(
                call: Call<ContactWrapperNetworkResponse>,
                response: Response<ContactWrapperNetworkResponse>
            ) {
                // A successful status with a null body, such as a 204, does not count as success
                // and goes down the error path below.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        listener.onSuccess(body)
                        return
                    }
                }
                // The error is recorded before the listener is told; the type comes from the error
                // body and HTTP message, and the status from the HTTP code.
                recordError(response)
                listener.onFailure(
                    getErrorType(response.errorBody(), response.raw().message()),
                    getRequestStatusFromHttpCode(response.raw().code())
                )
            }

        })
    }
}
