/*
 * Wraps a Retrofit OptionService for the option and payment endpoints. Each callback method
 * enqueues its call with getDefaultHeaders() and reports to a BasicResponseListener: a usable body
 * goes to onSuccess, while any other reply goes through recordError, has its HTTP code mapped by
 * getRequestStatusFromHttpCode, and reaches onFailure with an error type from getErrorType. The
 * suspend methods instead return whatever the inherited doApiCall yields for the call. Some
 * methods write a field into the request object they receive before sending it, so the caller's
 * object is changed too.
 */
package lu.belviria.telecom.mypost.service.network

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.IOException
import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel
import lu.belviria.telecom.mypost.model.network.request.OptionActivationNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.OptionOrderNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.OptionUpdateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.OptionOrderWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.PaymentNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.PaymentWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionRequestNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only the Retrofit service is kept here; the ErrorMessageDataService is passed straight to the
 * base class.
 */
class OptionAPIServiceImpl(
    private val service: OptionService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), OptionAPIService {

    override fun addOrRemoveOption(optionActivation: OptionActivationNetworkRequest, isUpgrade: Boolean, isDowngrade:Boolean, isAdd: Boolean, listener: BasicResponseListener<Void>) {
        // Branch order sets precedence, so upgrade wins over downgrade, which wins over add or
        // delete. For example, isUpgrade=false, isDowngrade=true, isAdd=true gives "DOWNGRADE",
        // and all three false gives "DELETE".
        optionActivation.operation = when {
            isUpgrade -> {
                "UPGRADE"
            }
            isDowngrade -> {
                "DOWNGRADE"
            }
            else -> {
                if (isAdd) {
                    "ADD"
                } else {
                    "DELETE"
                }
            }
        }
        // This callback variant uses the deprecated endpoint with default headers, while the
        // suspend overload below calls service.addOrRemoveOption with no headers passed from here.
        service.deprecatedAddOrRemoveOption(
            optionActivation,
            getDefaultHeaders()
        ).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(
                call: Call<Void>,
                response: Response<Void>
            ) {
                // Retrofit calls onResponse for every HTTP reply, so non-2xx codes are handled
                // here and onFailure only covers requests that got no usable reply.
                if (!response.isSuccessful) {
                    recordError(response)
                    val status = getRequestStatusFromHttpCode(response.raw().code())
                    // Unlike the other methods, this one reads the server's "message" field from
                    // the error body itself rather than asking getErrorType.
                    response.errorBody()?.let {
                        try {
                            // string() reads and consumes the whole body, which can be read only
                            // once, so the text is kept in rawJson. A read error throws
                            // IOException, handled below.
                            val rawJson = it.string()
                            // Only a JSON object body carries a "message" to report
                            if(response.raw().headers()["content-type"]?.startsWith("application/json") == true && rawJson.startsWith("{")){
                                // The "{" check means parseString returns an object or throws, so
                                // asJsonObject is not reached with an array or primitive.
                                val jsonObject = JsonParser.parseString(rawJson).asJsonObject
                                val jsonMsg = jsonObject.get("message")
                                // The server text is used only if "message" is a non-empty JSON
                                // primitive. Both {"message":""} and {"message":{}} fall back to
                                // "GENERAL".
                                listener.onFailure(
                                    if (jsonMsg != null && jsonMsg.isJsonPrimitive && jsonMsg.asString != null && !jsonMsg.asString.isEmpty()) { jsonMsg.asString } else { "GENERAL"},
                                    status
                                )
                            } else {
                                listener.onFailure("GENERAL", status)
                            }
                        } catch (eio: IOException) {
                            listener.onFailure("GENERAL", status)
                        } catch (ejson: JsonParseException) {
                            listener.onFailure("GENERAL", status)
                        }
                        // Because let is inline, this return leaves onResponse itself.
                        return
                    }
                } else {
                    // The endpoint returns Void, so success carries null.
                    listener.onSuccess(null)
                }
            }
        })
    }

    /**
     * Coroutine variant: the caller sets operation itself, and errors are handled by doApiCall
     * rather than by a listener.
     */
    override suspend fun addOrRemoveOption(request: OptionActivationNetworkRequest) {
        return doApiCall {
            service.addOrRemoveOption(request)
        }
    }

    /**
     * Delivers the PDF as raw bytes, so callers decide how to store or show it.
     */
    override fun downloadPaymentPdf(id: String, listener: BasicResponseListener<ByteArray>) {
        service.downloadPaymentPdf(id, getDefaultHeaders())
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    listener.onFailure("GENERAL", 0)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Both checks are needed because a 2xx reply such as 204 can have no body.
                    // Such a reply falls through to the error path below.
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            // bytes() loads the whole document into memory and can throw
                            // IOException partway through reading, which is reported as a general
                            // failure.
                            listener.onSuccess(response.body()!!.bytes())
                            return
                        } catch (e: IOException) {
                            listener.onFailure("GENERAL", 0)
                            return
                        }
                    }
                    // Reached for a non-2xx reply or for a 2xx reply without a body.
                    recordError(response)
                    val status = getRequestStatusFromHttpCode(response.raw().code())
                    listener.onFailure(getErrorType(response.errorBody(), response.raw().headers()), status)
                    return
                }
            })
    }

    override suspend fun fetchOptionRequests(accountId: String): List<OptionRequestNetworkResponse> {
        // The account id goes in a key/value map that Retrofit sends in the form OptionService
        // declares for it.
        val params = HashMap<String, String>()
        params["accountId"] = accountId
        // The list comes from doApiCall. No default headers are added here, unlike the callback
        // version optionRequestList.
        return doApiCall {
            service.fetchOptionRequestList(params)
        }
    }

    override suspend fun fetchOptions(msisdn: String): OptionWrapperNetworkResponse {
        val params = HashMap<String, String>()
        params["msisdn"] = msisdn
        return doApiCall {
            service.fetchOptions(params)
        }
    }

    /**
     * Sends msisdn and optionCode together. Success has no body, so the listener only learns that
     * the request was accepted.
     */
    override fun getRedemptionCode(
        msisdn: String,
        code: String,
        listener: BasicResponseListener<Void>
    ) {
        val params = HashMap<String, String>()
        params["msisdn"] = msisdn
        params["optionCode"] = code
        service.getRedemptionCode(params, getDefaultHeaders())
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    listener.onFailure("GENERAL", 1)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (!response.isSuccessful) {
                        recordError(response)
                        val status = getRequestStatusFromHttpCode(response.raw().code())
                        listener.onFailure(
                            getErrorType(response.errorBody(), response.raw().headers()),
                            status
                        )
                    } else {
                        // Any 2xx counts as success here because the Void response has no body to
                        // check.
                        listener.onSuccess(null)
                    }
                }
            })
    }

    override fun optionRequestList(
        accountId: String,
        listener: BasicResponseListener<List<OptionRequestNetworkResponse>>
    ) {
        val params = HashMap<String, String>()
        params["accountId"] = accountId
        service.optionRequestList(params, getDefaultHeaders())
            .enqueue(object : Callback<List<OptionRequestNetworkResponse>> {
                override fun onFailure(call: Call<List<OptionRequestNetworkResponse>>, t: Throwable) {
                    listener.onFailure("GENERAL", 1)
                }

                override fun onResponse(
                    call: Call<List<OptionRequestNetworkResponse>>,
                    response: Response<List<OptionRequestNetworkResponse>>
                ) {
                    // A successful reply with an empty JSON list still counts as success. Only a
                    // missing body falls through to the error path.
                    if (response.isSuccessful && response.body() != null) {
                        listener.onSuccess(response.body()!!)
                        return
                    }
                    recordError(response)
                    val status = getRequestStatusFromHttpCode(response.raw().code())
                    listener.onFailure(
                        getErrorType(response.errorBody(), response.raw().headers()),
                        status
                    )
                    return
                }
            })
    }

    override fun options(
        msisdn: String,
        listener: BasicResponseListener<OptionWrapperNetworkResponse>
    ) {
        val params = HashMap<String, String>()
        params["msisdn"] = msisdn
        service.options(params, getDefaultHeaders())
            .enqueue(object : Callback<OptionWrapperNetworkResponse> {
                override fun onFailure(call: Call<OptionWrapperNetworkResponse>, t: Throwable) {
                    listener.onFailure("GENERAL", 0)
                }

                override fun onResponse(
                    call: Call<OptionWrapperNetworkResponse>,
                    response: Response<OptionWrapperNetworkResponse>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onSuccess(response.body()!!)
                        return
                    } else {
                        recordError(response)
                        val errorResponse = response.raw()
                        // A 400 reports the raw code 400 as the status, while every other failure
                        // passes its code through getRequestStatusFromHttpCode first.
                        if (errorResponse.code() == 400){ listener.onFailure(
                            getErrorType(response.errorBody(), errorResponse.headers()), errorResponse.code())
                            return
                        }
                        else {
                            val status = getRequestStatusFromHttpCode(response.raw().code())
                            listener.onFailure(
                                getErrorType(response.errorBody(), response.raw().headers()),
                                status
                            )
                            return
                        }
                    }
                }
            })
    }

    override fun optionsGroup(
        msisdn: String,
        listener: BasicResponseListener<OptionsGroupNetworkResponse>
    ) {
        val params = HashMap<String, String>()
        params["msisdn"] = msisdn
        // Same flow as options, but it calls the groups endpoint and has no special 400 case.
        service.optionGroups(params, getDefaultHeaders())
            .enqueue(object : Callback<OptionsGroupNetworkResponse> {
                override fun onFailure(call: Call<OptionsGroupNetworkResponse>, t: Throwable) {
                    listener.onFailure("GENERAL", 0)
                }

                override fun onResponse(
                    call: Call<OptionsGroupNetworkResponse>,
                    response: Response<OptionsGroupNetworkResponse>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onSuccess(response.body()!!)
                        return
                    }
                    recordError(response)
                    val status = getRequestStatusFromHttpCode(response.raw().code())
                    listener.onFailure(
                        getErrorType(response.errorBody(), response.raw().headers()),
                        status
                    )
                    return
                }
            })
    }

    override fun orderOption(
        option: OptionDetailModel,
        cardProvider: String,
        listener: BasicResponseListener<OptionOrderWrapperNetworkResponse>
    ) {
        // Only the option's code and the card provider are sent. The rest of OptionDetailModel
        // stays local.
        val orderRequest = OptionOrderNetworkRequest(option.code, cardProvider)
        service.orderOption(orderRequest, getDefaultHeaders())
            .enqueue(object : Callback<OptionOrderWrapperNetworkResponse> {
                override fun onFailure(call: Call<OptionOrderWrapperNetworkResponse>, t: Throwable) {
                    listener.onFailure("GENERAL", 0)
                }

                override fun onResponse(
                    call: Call<OptionOrderWrapperNetworkResponse>,
                    response: Response<OptionOrderWrapperNetworkResponse>
                ) {
                    if (response.isSuccessful && response.body()!= null) {
                        listener.onSuccess(response.body()!!)
                        return
                    }
                    recordError(response)
                    val status = getRequestStatusFromHttpCode(response.raw().code())
                    listener.onFailure(
                        getErrorType(response.errorBody(), response.raw().headers()),
                        status
                    )
                    return
                }
            })
    }

    override fun payments(
        msisdn: String,
        listener: BasicResponseListener<List<PaymentNetworkResponse>>
    ) {
        // The request carries only default headers, and on success the listener gets the wrapper's
        // data list rather than the wrapper.
        service.payments(getDefaultHeaders()).enqueue(object : Callback<PaymentWrapperNetworkResponse> {
            override fun onFailure(call: Call<PaymentWrapperNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(
                call: Call<PaymentWrapperNetworkResponse>,
                response: Response<PaymentWrapperNetworkResponse>
            ) {
                if (response.isSuccessful&& response.body() != null) {
                    listener.onSuccess(response.body()!!.data)
                } else {
                    recordError(response)
                    val status = getRequestStatusFromHttpCode(response.raw().code())
                    listener.onFailure(
                        getErrorType(response.errorBody(), response.raw().headers()),
                        status
                    )
                }
            }
        })
    }

    override fun updateOptionStatus(
        requestId: String,
        optionActivation: OptionUpdateNetworkRequest,
        isValidated: Boolean,
        listener: BasicResponseListener<Void>
    ) {
        // Writes the decision into the caller's request object, so true sends "VALIDATED" and
        // false sends "REJECTED". The request id travels as a separate argument to the service.
        optionActivation.status = if (isValidated) {
            "VALIDATED"
        } else {
            "REJECTED"
        }
        service.updateOptionStatus(optionActivation, requestId, getDefaultHeaders())
            .enqueue(object : Callback<Void> {

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    listener.onFailure("GENERAL", 1)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Any 2xx counts as success, since a Void reply has no body to check.
                    if (response.isSuccessful) {
                        listener.onSuccess(null)
                    } else {
                        recordError(response)
                        val status = getRequestStatusFromHttpCode(response.raw().code())
                        listener.onFailure(
                            getErrorType(response.errorBody(), response.raw().headers()),
                            status
                        )
                    }
                }
            })
    }
}
