/*
 * Connects the GDPR consent screens to GdprApiService. Each method forwards its request with a
 * listener that turns the reply into view models, a cached PDF file or a bare completion, and
 * hands it to the success callback. Every failure goes through one private handler. That handler
 * reports lost connectivity as "NO_INTERNET" and sends an analytics event; otherwise it passes on
 * the server's error text or "GENERAL". The access-permission check is the only suspend call, and
 * it stores its result in shared preferences instead of returning it.
 */
package lu.belviria.telecom.mypost.service.data

import java.io.File
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel
import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.gdpr.CategoryDescriptionNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentListNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl.BasicResponseListener
import lu.belviria.telecom.mypost.service.network.GdprApiService
import lu.belviria.telecom.mypost.util.FileUtil
import lu.belviria.telecom.mypost.util.NetworkUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class GdprDataServiceImpl(private val gdprApiService: GdprApiService) :
    AbstractDataServiceImpl(), GdprDataService {

    /**
     * Any exception from the API call is caught and stored as false, so consent access is denied
     * whenever the check cannot finish.
     */
    override suspend fun fetchAccessPermission(customerId: String?) {
        SharedPreferenceManager.getInstance().setCanAccessConsents(try {
            gdprApiService.fetchAccessPermission(customerId).canAccessConsents
        } catch (e: Exception) {
            false
        })
    }


    override fun consentCategories(
        callBackFinal: AsyncServiceCallBack<List<CategoryDescriptionViewModel>>,
        callBackError: AsyncServiceCallBack<String>) = gdprApiService.consentCategories(object :
        BasicResponseListener<Array<CategoryDescriptionNetworkResponse>> {
        override fun onSuccess(`object`: Array<CategoryDescriptionNetworkResponse>?) {
            // When the response body is null, neither callBackFinal nor callBackError is invoked.
            `object`?.let { answerCallbackInMainThread(
                callBackFinal,
                CategoryDescriptionViewModel.createFromResponse(
                    it
                )
            ) }
        }

        // The numeric errorCode is dropped here; only the error text reaches the shared handler.
        override fun onFailure(error: String?, errorCode: Int) {
            onFailure(callBackError, error)
        }
    })

    override fun consents(
        customerId: String,
        callBackFinal: AsyncServiceCallBack<MutableList<ConsentViewModel>>,
        callBackError: AsyncServiceCallBack<String>
    ) = gdprApiService.consents(customerId, object :
        BasicResponseListener<ConsentListNetworkResponse> {
        override fun onSuccess(`object`: ConsentListNetworkResponse?) {
            // As with categories, a null consent list produces no callback.
            `object`?.let {
                answerCallbackInMainThread(
                    callBackFinal,
                    ConsentViewModel.createFromResponse(
                        it
                    )
                )
            }
        }

        override fun onFailure(error: String?, errorCode: Int) {
            onFailure(callBackError, error)
        }

    })

    override fun consentPdf(
        customerId: String,
        callBackFinal: AsyncServiceCallBack<File>,
        callBackError: AsyncServiceCallBack<String>
    ) = gdprApiService.consentPdf(customerId, object: BasicResponseListener<ByteArray> {
        // The bytes are cached under a name built from the customer id, for example customer 42
        // gives consent_42.pdf, so repeated downloads for one customer use the same file name.
        override fun onSuccess(`object`: ByteArray) {
            FileUtil.saveFileInPdfCache(
                MyPostApplication.instance,
                `object`,
                "consent_$customerId.pdf"
            ) {
                // This result is passed straight through rather than via
                // answerCallbackInMainThread, so it arrives on whatever thread FileUtil uses for
                // its callback.
                callBackFinal.asyncResult(it)
            }
        }

        override fun onFailure(error: String?, errorCode: Int) {
            onFailure(callBackError, error)
        }

    })

    override fun updateConsents(
        customerId: String,
        consents: MutableList<ConsentNetworkRequest>,
        callBackFinal: AsyncServiceCallBack<Void>,
        callBackError: AsyncServiceCallBack<String>
    ) = gdprApiService.updateConsents(customerId, consents, object: BasicResponseListener<Void> {
        override fun onSuccess(`object`: Void?) {
            // The update reply carries no body, so success is signalled with null.
            answerCallbackInMainThread(callBackFinal, null)
        }

        override fun onFailure(error: String?, errorCode: Int) {
            onFailure(callBackError, error)
        }

    })

    private fun onFailure(back: AsyncServiceCallBack<String>, error: String?) {
        MyPostApplication.instance
        // Connectivity is checked when the failure arrives, so any server error text is replaced
        // by "NO_INTERNET" whenever the device is offline at that moment.
        if (!NetworkUtil.isNetworkAvailable()) {
            AnalyticsService.getInstance().sendEvent(
                "errors",
                "internet_not_reachable",
                "internet_not_reachable"
            )
            answerCallbackInMainThread(
                back,
                "NO_INTERNET"
            )
        } else {
            // This branch calls the callback on the current thread, while the offline branch posts
            // to the main thread; a null error becomes "GENERAL".
            error?.let {
                back.asyncResult(
                    it
                )
            } ?: back.asyncResult(
                "GENERAL"
            )
        }
    }
}
