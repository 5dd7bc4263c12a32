/*
 * Fetches SEPA mandates, mandate PDFs and the billing contact address from network services, and
 * hands mapped results or error strings to the caller's success and error callbacks. Each
 * callback-style method passes an anonymous listener to an API service: onSuccess maps the
 * response to a model, and onFailure decides between a retry, a "NO_INTERNET" marker and the raw
 * error. The PDF and bill-address paths go through private overloads that carry a retryAllowed
 * flag. An authorisation failure clears the stored web token and repeats the request once.
 * fetchSepaMandates is a suspend alternative to the callback-based consultSepaMandates.
 */
package lu.belviria.telecom.mypost.service.data

import android.util.Log
import java.io.File
import lu.belviria.telecom.mypost.model.dataModel.recommitment.AddressViewModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel
import lu.belviria.telecom.mypost.model.dataModel.sepa.SubmitedSepaMandateViewModel
import lu.belviria.telecom.mypost.model.network.response.ContactItemNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.ContactWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandatesNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.sepa.SubmitedSepaMandateNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.dao.SepaDaoService
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.ContactAPIService
import lu.belviria.telecom.mypost.service.network.SepaApiService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.NetworkUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

/**
 * The only shared state it writes is the user web token in SharedPreferenceManager, which the
 * retry paths reset to an empty string.
 */
class SepaDataServiceImpl(
    private val sepaApiService: SepaApiService,
    private val loginDataService: LoginDataService,
    private val sepaDaoService: SepaDaoService,
    private val contactAPIService: ContactAPIService
) : SepaDataService, AbstractDataServiceImpl() {

    companion object {
        private const val TAG = "SepaDataServiceImpl"
    }

    /**
     * Makes a single attempt: unlike the PDF and bill-address calls, an authorisation failure here
     * is not retried.
     */
    override fun consultSepaMandates(
        callBackFinal: AbstractService.AsyncServiceCallBack<SepaMandatesModel>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        sepaApiService.consultSepaMandates(object : AbstractApiServiceImpl.BasicResponseListener<SepaMandatesNetworkResponse?> {
            override fun onSuccess(response: SepaMandatesNetworkResponse?) {
                // A null body is reported on the error callback with a null message rather than as
                // an empty success.
                if (response == null) {
                    callBackError.asyncResult(null)
                    return
                }
                callBackFinal.asyncResult(SepaMandatesModel.fromNetworkResponse(response))
            }

            override fun onFailure(s: String?, i: Int) {
                Log.d(TAG, "Api failed, error")
                // Connectivity is checked only after the call has failed. When offline, the fixed
                // "NO_INTERNET" marker replaces the server message, and the int error code is not
                // used.
                if (!NetworkUtil.isNetworkAvailable()) {
                    // No internet
                    Log.d(TAG, "Api failed, no internet")
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                    answerCallbackInMainThread(callBackError, "NO_INTERNET")
                } else {
                    // This delivers directly through asyncResult rather than
                    // answerCallbackInMainThread, so it runs on whatever thread invoked the
                    // listener.
                    callBackError.asyncResult(s)
                }
            }
        })
    }

    override fun downloadPdfFile(
        code: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<File>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        // Public entry point, so the first attempt always allows one retry.
        downloadPdfFile(code, callBackFinal, callBackError, true)
    }

    private fun downloadPdfFile(
        code: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<File>,
        callBackError: AbstractService.AsyncServiceCallBack<String>,
        retryAllowed: Boolean
    ) {
        sepaApiService.downloadPdfFile(code, object : AbstractApiServiceImpl.BasicResponseListener<ByteArray> {
            override fun onSuccess(bytes: ByteArray) {
                // The bytes are stored under the same code, and callBackFinal is handed to the
                // DAO. The File result therefore comes from saveContractPdf, and this method never
                // invokes callBackFinal itself.
                sepaDaoService.saveContractPdf(code, bytes, callBackFinal)
            }

            override fun onFailure(error: String?, errorType: Int) {
                // 2: not authorised, reset the token and retry
                if (errorType == 2 && retryAllowed) {
                    // The token is cleared before the repeat so that the second request does not
                    // reuse the rejected one. Example: the first call fails with type 2 and
                    // retryAllowed is true, so the token is cleared and the call is reissued with
                    // false. If that call also fails with type 2, it falls through to the
                    // connectivity check and ends on the error callback, which bounds the retries
                    // at one.
                    SharedPreferenceManager.getInstance().userWebToken = ""
                    downloadPdfFile(code, callBackFinal, callBackError, false)
                } else if (!NetworkUtil.isNetworkAvailable()) {
                    // No internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                    answerCallbackInMainThread(callBackError, "NO_INTERNET")
                } else {
                    answerCallbackInMainThread(callBackError, error)
                }
            }
        })
    }

    @Throws(NetworkException::class)
    override suspend fun fetchSepaMandates(): SepaMandatesModel {
        // There is no retry, analytics event or "NO_INTERNET" mapping here; a NetworkException
        // propagates to the calling coroutine.
        return SepaMandatesModel.fromNetworkResponse(sepaApiService.fetchSepaMandates())
    }

    override fun getBillAddress(
        callBackFinal: AbstractService.AsyncServiceCallBack<DeliveryAddressViewModel>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        getBillAddress(callBackFinal, callBackError, true)
    }

    private fun getBillAddress(
        callBackFinal: AbstractService.AsyncServiceCallBack<DeliveryAddressViewModel>,
        callBackError: AbstractService.AsyncServiceCallBack<String>,
        retryAllowed: Boolean
    ) {
        contactAPIService.getContact(object : AbstractApiServiceImpl.BasicResponseListener<ContactWrapperNetworkResponse> {
            override fun onSuccess(response: ContactWrapperNetworkResponse?) {
                val deliveryAddress = DeliveryAddressViewModel()
                val items = response?.items
                // Only the first contact item is used. A null response, null items or an empty
                // list all give null here.
                val item: ContactItemNetworkResponse? =
                    if (response != null && items != null) items.firstOrNull() else null
                if (item != null) {
                    deliveryAddress.firstName = item.firstName
                    deliveryAddress.lastName = item.lastName

                    val addressViewModel = AddressViewModel()
                    // If the item has no address, all five fields below stay null, but an
                    // AddressViewModel is still attached.
                    val addressNetworkResponse = item.address
                    addressViewModel.number = addressNetworkResponse?.number
                    addressViewModel.country = addressNetworkResponse?.country
                    addressViewModel.city = addressNetworkResponse?.city
                    addressViewModel.street = addressNetworkResponse?.street
                    // The network field is zipcode and the view-model field is zipCode.
                    addressViewModel.zipCode = addressNetworkResponse?.zipcode
                    deliveryAddress.address = addressViewModel
                }
                // This reports success even when no contact was found, delivering a
                // DeliveryAddressViewModel with nothing filled in.
                answerCallbackInMainThread(callBackFinal, deliveryAddress)
            }

            override fun onFailure(error: String?, errorType: Int) {
                // 2: not authorised, reset the token and retry
                if (errorType == 2 && retryAllowed) {
                    // Same single-retry rule as the PDF download: the token is cleared, then the
                    // call is repeated with retryAllowed false.
                    SharedPreferenceManager.getInstance().userWebToken = ""
                    getBillAddress(callBackFinal, callBackError, false)
                } else if (!NetworkUtil.isNetworkAvailable()) {
                    // No internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                    answerCallbackInMainThread(callBackError, "NO_INTERNET")
                } else {
                    answerCallbackInMainThread(callBackError, error)
                }
            }
        })
    }

    override fun submitSepaMandate(
        iban: String,
        holderName: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<SubmitedSepaMandateViewModel>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        sepaApiService.submitSepaMandate(iban, holderName, object : AbstractApiServiceImpl.BasicResponseListener<SubmitedSepaMandateNetworkResponse?> {
            override fun onSuccess(response: SubmitedSepaMandateNetworkResponse?) {
                // The response is passed on even when it is null, unlike consultSepaMandates, so
                // null handling is left to SubmitedSepaMandateViewModel.fromNetworkResponse.
                callBackFinal.asyncResult(SubmitedSepaMandateViewModel.fromNetworkResponse(response))
            }

            // An authorisation failure is not retried here, and the int error code is ignored.
            // Only connectivity decides between "NO_INTERNET" and the raw message.
            override fun onFailure(s: String?, i: Int) {
                Log.d(TAG, "Api failed, error")
                if (!NetworkUtil.isNetworkAvailable()) {
                    // No internet
                    Log.d(TAG, "Api failed, no internet")
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                    answerCallbackInMainThread(callBackError, "NO_INTERNET")
                } else {
                    callBackError.asyncResult(s)
                }
            }
        })
    }
}
