/*
 * Wraps the Retrofit AccountService calls for account details, subscribers, roles, the
 * itemized-bill setting, the invoice challenge, customer data and identity-document upload. Each
 * callback-style method enqueues one call with the inherited defaultHeaders and routes the outcome
 * to a BasicResponseListener. On success it passes the body, or null for calls whose body is
 * unused. On an HTTP error it calls recordError and turns the response into an error type and a
 * numeric status through inherited helpers. A transport failure reports "GENERAL" with status 1,
 * and the suspend methods at the end return the result of the inherited doApiCall instead.
 */
package lu.belviria.telecom.mypost.service.network

import android.graphics.Bitmap
import java.io.IOException
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.network.request.InvoiceChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.RoleUpdateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.account.SubscribersWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.CustomerResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.AccountService
import lu.belviria.telecom.mypost.util.FileUtil
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * service is the Retrofit interface every method calls; errorMessageDataService is only handed to
 * the superclass, whose helpers (recordError, getErrorType, getRequestStatusFromHttpCode,
 * doApiCall, defaultHeaders) the methods rely on.
 */
class AccountAPIServiceImpl(
        private val service: AccountService,
        errorMessageDataService: ErrorMessageDataService)
    : AccountAPIService, AbstractApiServiceImpl(errorMessageDataService){

    /**
     * The request body is a map with the single key "itemizedBill" set to permission; the listener
     * gets null on success because the response has no body.
     */
    override fun patchItemizedBill(permission: Boolean, listener: BasicResponseListener<Void>) {
        val body = HashMap<String, Boolean>()
        body["itemizedBill"] = permission
        service.patchItemizedBill(body, defaultHeaders).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
               if(response.isSuccessful)
                    listener.onSuccess(null)
                else {
                   recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()))
                }
            }

            // Retrofit calls this only when no HTTP response arrives, so the throwable is ignored
            // and the status is always 1.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }
        })

    }

    override fun accountDetails(listener: BasicResponseListener<AccountNetworkResponse>) {
        service.accountDetails(defaultHeaders).enqueue(object: Callback<AccountNetworkResponse> {
            override fun onFailure(call: Call<AccountNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<AccountNetworkResponse>, response: Response<AccountNetworkResponse>) {
                // Success needs both a 2xx code and a non-null body; a 2xx with an empty body goes
                // to the error branch.
                if(response.isSuccessful && response.body() != null)
                    listener.onSuccess(response.body()!!)
                else{
                   recordError(response)
                    var errorCode = getRequestStatusFromHttpCode(response.raw().code())
                    // Requests the whole error stream into the buffer and reads a clone of it, so
                    // the buffered bytes stay in place for the later getErrorType call; a missing
                    // body or an IOException gives "".
                    val message = try {response.errorBody()?.source()?.let { it.request(Long.MAX_VALUE); it.buffer().clone().readUtf8() } ?: ""}catch (e: IOException){""}
                    // Since && binds tighter than ||, any 400 maps to status 4, while a 404 maps
                    // to 4 only if the body contains "NOT_FOUND". For example, a 404 with body
                    // {"code":"NOT_FOUND"} gives 4, but a 404 with an empty body keeps the status
                    // from getRequestStatusFromHttpCode.
                    errorCode = if (response.raw().code() == 400 || response.raw().code() == 404 && (message != null && message.isNotEmpty()) && message.contains("NOT_FOUND")) 4 else errorCode
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), errorCode)

                }
            }
        })
    }


    override fun subscribers(listener: BasicResponseListener<SubscribersWrapperNetworkResponse>) {
        service.subscribers(defaultHeaders).enqueue(object: Callback<SubscribersWrapperNetworkResponse> {
            override fun onFailure(call: Call<SubscribersWrapperNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<SubscribersWrapperNetworkResponse>, response: Response<SubscribersWrapperNetworkResponse>) {
                if(response.isSuccessful && response.body() != null)
                    listener.onSuccess(response.body()!!)
                else {
                   recordError(response)
                    val responseStatusFromHttpCode = getRequestStatusFromHttpCode(response.raw().code())
                    val message = try {response.errorBody()?.source()?.let { it.request(Long.MAX_VALUE); it.buffer().clone().readUtf8() } ?: ""}catch (e: IOException){""}
                    // Applies the same 400/404 rule as accountDetails: a 400 always gives 4, and a
                    // 404 gives 4 only when the error text contains "NOT_FOUND".
                    val requestCode = if (response.raw().code() == 400 || response.raw().code() == 404 && (message != null && message.isNotEmpty()) && message.contains("NOT_FOUND"))  4 else responseStatusFromHttpCode
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), requestCode)

                }
            }
        })
    }

    override fun updateRole(subscriberMsisdn: String, accountViewModel: AccountModel, listener: BasicResponseListener<Void>) {
        // The role entry is addressed by roleUserId converted to text, while the body below
        // identifies the user by msisdn.
        val id = accountViewModel.roleUserId.toString() + ""
        val body = RoleUpdateNetworkRequest()
        // grantedBy is the subscriber passed in, not the account being changed.
        body.grantedBy = subscriberMsisdn
        body.userId = accountViewModel.msisdn
        body.role = accountViewModel.role.toString()
        body.isInvoiceChallenge = accountViewModel.invoiceChallenge
        service.updateRole(id, body, defaultHeaders).enqueue(object: Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if(response.isSuccessful)
                    listener.onSuccess(null)
                else {
                   recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()))
                }
            }
        })

    }

    override fun rolesList(accountId: String, listener: BasicResponseListener<List<RoleNetworkResponse>>) {
        val query = HashMap<String, String>()
        // accountId is sent as the only query parameter.
        query["accountId"] = accountId
        service.rolesList(query, defaultHeaders).enqueue(object: Callback<List<RoleNetworkResponse>> {
            override fun onFailure(call: Call<List<RoleNetworkResponse>>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<List<RoleNetworkResponse>>, response: Response<List<RoleNetworkResponse>>) {
                if(response.isSuccessful && response.body() != null)
                    listener.onSuccess(response.body()!!)
                else {
                   recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()))
                }
            }
        })
    }

    override fun invoiceChallenge(smsChallenge: InvoiceChallengeNetworkRequest, listener: BasicResponseListener<Void>) {
        service.invoiceChallenge(smsChallenge, defaultHeaders).enqueue(object: Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if(response.isSuccessful)
                    listener.onSuccess(null)
                else {
                   recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()))
                }
            }
        })
    }


        override fun getCustomer(listener: BasicResponseListener<CustomerResponse>) {
        service.getCustomer(defaultHeaders).enqueue(object: Callback<CustomerResponse> {
            override fun onFailure(call: Call<CustomerResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<CustomerResponse>, response: Response<CustomerResponse>) {
                // Success is decided by the inherited status mapping returning 0, not by
                // isSuccessful, and still needs a non-null body.
                if(getRequestStatusFromHttpCode(response.raw().code()) == 0 && response.body() != null)
                    listener.onSuccess(response.body()!!)
                else {
                   recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()))
                }
            }
        })
    }

    /**
     * Only delegates to the superclass implementation.
     */
    override fun getRequestStatusFromHttpCode(httpCode: Int): Int {
        return super.getRequestStatusFromHttpCode(httpCode)
    }


    override fun uploadDocuments(bitmaps: ArrayList<Bitmap>, listener: BasicResponseListener<Void>) {
        val identityDocuments = ArrayList<MultipartBody.Part>()
        // indexOf returns the first matching position, so the first bitmap is named the recto
        // image and each later one the verso image. For example, three bitmaps give recto, verso,
        // verso.
        for (bitmap in bitmaps) {
            val idx = bitmaps.indexOf(bitmap)
            val name = if (idx == 0) "rectoIdentityDocument.png" else "versoIdentityDocument.png"
            identityDocuments.add(prepareFilePart(name, bitmap))
        }

        // The form part holding the text "identityDocuments" is sent next to the image parts.
        val labelRequestBody = RequestBody.create(MultipartBody.FORM, "identityDocuments")
        val headers = defaultHeaders
        // The call is typed as CustomerResponse, but its body is discarded and the listener gets
        // null on success.
        service.uploadDocuments(headers, labelRequestBody, identityDocuments).enqueue(object: Callback<CustomerResponse> {
            override fun onFailure(call: Call<CustomerResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<CustomerResponse>, response: Response<CustomerResponse>) {
                if(response.isSuccessful)
                    listener.onSuccess(null)
                else {
                    recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()))
                }
            }
        })
    }

    /**
     * Encodes the bitmap at quality 100, then lowers the quality by 5 after each pass until the
     * bytes from FileUtil.getBytes are at most 15,000,000. For example, a 16,000,000-byte result
     * at 100 triggers a second pass at 95. The quality variable is decremented even after the last
     * pass, but only the buffer is used afterwards.
     */
    private fun prepareFilePart(partName: String, bitmap: Bitmap): MultipartBody.Part {
        var quality = 100
        var buffer: ByteArray
        do {
            buffer = FileUtil.getBytes(bitmap, quality)
            quality -= 5
        } while (buffer.size > 15000000)

        // The part is labelled image/png, and its form name and filename are the same string.
        val fileBody = RequestBody.create(MediaType.parse("image/png"), buffer)
        return MultipartBody.Part.createFormData(partName, partName, fileBody)
    }

    //COROUTINE
    override suspend fun fetchCustomer(): CustomerResponse {
        // The suspend variants pass neither a listener nor headers; the body and any error are
        // handled by the inherited doApiCall.
        return doApiCall {
           service.fetchCustomer()
        }
    }

    override suspend fun fetchSubscribers(): SubscribersWrapperNetworkResponse {
        return doApiCall {
            service.fetchSubscribers()
        }
    }

    override suspend fun fetchAccountRoles(accountId: String): List<RoleNetworkResponse> {
        // As in rolesList, accountId is the only query parameter.
        val params = HashMap<String, String>()
        params["accountId"] = accountId
        return doApiCall {
           service.fetchAccountRoles(params)
        }
    }

    override suspend fun fetchAccount(): AccountNetworkResponse {
        return doApiCall {
           service.fetchAccount()
        }
    }
}
