/*
 * Turns the SEPA mandate endpoints of the Retrofit SepaService into listener-based calls and one
 * suspend call. The listener methods queue their request with enqueue, sending
 * getDefaultHeaders(), and report the outcome through the listener's onSuccess or onFailure.
 * Failed HTTP responses go through recordError before the listener hears of them. The suspend
 * method passes its request to doApiCall and does not send the default headers itself.
 */
package lu.belviria.telecom.mypost.service.network

import java.io.IOException
import lu.belviria.telecom.mypost.model.network.request.sepa.SubmitSepaMandateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandatesNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.sepa.SubmitedSepaMandateNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.SepaService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SepaApiServiceImpl(private val service: SepaService,
                                        errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), SepaApiService {

    override fun consultSepaMandates(listener: BasicResponseListener<SepaMandatesNetworkResponse>) {

        val call = service.consultSepaMandates(getDefaultHeaders())

        call.enqueue(object : Callback<SepaMandatesNetworkResponse> {

            override fun onFailure(call: Call<SepaMandatesNetworkResponse>, t: Throwable) {
                // Retrofit calls onFailure when no usable HTTP response arrived, for example a
                // connection error. Since there is no status to report, the code is 0 and the type
                // is the literal "GENERAL".
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<SepaMandatesNetworkResponse>, response: Response<SepaMandatesNetworkResponse>) {
                // A successful status with a null body falls through to the failure path, so
                // listeners never receive null. For example, a 204 response has no body in
                // Retrofit, so it is recorded and reported with code 204.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        listener.onSuccess(response.body()!!)
                        return
                    }
                }
                recordError(response)
                // The type comes from getErrorType, given the error body and the raw HTTP status
                // message. The code is the raw HTTP status, for example 404.
                listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code())
            }
        })
    }

    /**
     * The listener gets the whole PDF body for the given code as one byte array.
     */
    override fun downloadPdfFile(code: String, listener: BasicResponseListener<ByteArray>) {
        val call = service.downloadPdfFile(code, getDefaultHeaders())

        call.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        try {
                            // bytes() reads the entire body into memory. If that read throws an
                            // IOException, the failure below is reported without calling
                            // recordError.
                            listener.onSuccess(response.body()!!.bytes())
                        } catch (e: IOException) {
                            listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code())
                        }
                        return
                    }
                }
                recordError(response)
                listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code())
            }
        })
    }

    /**
     * Unlike the callback methods, failures here surface from doApiCall as a NetworkException, as
     * declared, rather than through a listener.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchSepaMandates(): SepaMandatesNetworkResponse {
        return doApiCall { service.fetchSepaMandates() }
    }

    override fun submitSepaMandate(iban: String, holderName: String, listener: BasicResponseListener<SubmitedSepaMandateNetworkResponse>) {
        // The IBAN and holder name go into the request body unchanged. No checks on them are made
        // here.
        val body = SubmitSepaMandateNetworkRequest(iban, holderName)
        val call = service.submitSepaMandate(body, getDefaultHeaders())

        call.enqueue(object : Callback<SubmitedSepaMandateNetworkResponse> {

            override fun onFailure(call: Call<SubmitedSepaMandateNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<SubmitedSepaMandateNetworkResponse>, response: Response<SubmitedSepaMandateNetworkResponse>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        listener.onSuccess(response.body()!!)
                        return
                    }
                }
                recordError(response)
                listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code())
            }
        })
    }

}
