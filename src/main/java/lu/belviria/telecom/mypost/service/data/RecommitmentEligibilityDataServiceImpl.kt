/*
 * Decides whether a subscriber number may recommit, offering both a suspend path and a
 * listener-based path over the same API service. The suspend path first looks up the current
 * recommitment request. A request in NEW status counts as eligible at once. Otherwise the
 * eligibility endpoint's response is mapped into the model. The callback path sends success to
 * callBackFinal and failures to callBackError, telling lost connectivity apart from other errors.
 */
package lu.belviria.telecom.mypost.service.data

import android.util.Log
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.RecommitmentEligibilityAPIService
import lu.belviria.telecom.mypost.util.NetworkUtil

class RecommitmentEligibilityDataServiceImpl(private val apiService: RecommitmentEligibilityAPIService) :
    AbstractDataServiceImpl(), RecommitmentEligibilityDataService {

    /**
     * Log tag shared by both the suspend and the callback paths.
     */
    private val TAG = "recommitmentDataService"

    override suspend fun fetchEligibility(msisdn: String): RecommitmentEligibilityModel {
        // Null when the lookup failed, so the status check then fails just as for any non-NEW
        // status and falls through to the eligibility call.
        val modelState = fetchCurrentRequest(msisdn)
        // A pending NEW request already implies eligibility, so the eligibility endpoint is not
        // queried at all.
        if (modelState?.status == RecommitmentRequestModel.StatusType.NEW) {
            return RecommitmentEligibilityModel(true, RecommitmentEligibilityModel.Reason.ELIGIBLE)
        } else {
            try {
                return RecommitmentEligibilityModel.createFromResponse(
                    apiService.fetchEligibility(
                        msisdn
                    )
                )
            } catch (e: Exception) {
                Log.d(TAG, "Eligibility call failed")
                // Rethrowing the same exception keeps its original type for the caller; the log
                // line adds only a trace.
                throw e
            }

            // Not reached: a failed eligibility call propagates to the caller, so it is not
            // mistaken for a refusal.
            return RecommitmentEligibilityModel(false, RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE)
        }
    }

    /**
     * Any exception, whether from the network call or from createFrom, is turned into null, so a
     * failed lookup never stops the eligibility check.
     */
    private suspend fun fetchCurrentRequest(msisdn: String): RecommitmentRequestModel? {
        return try {
            RecommitmentRequestModel.createFrom(
                apiService.fetchCurrentRequest(
                    msisdn
                )
            )
        } catch (e: Exception) {
            return null
        }
    }

    override fun getEligibility(
        msisdn: String,
        back: AbstractService.AsyncServiceCallBack<RecommitmentEligibilityModel>?,
        callBackFinal: AbstractService.AsyncServiceCallBack<RecommitmentEligibilityModel>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        // Results arrive through the listener rather than a return value, and this method returns
        // before either callback runs.
        apiService.eligibility(
            msisdn,
            object :
                AbstractApiServiceImpl.BasicResponseListener<RecommitmentEligibilityNetworkResponse?> {
                override fun onSuccess(response: RecommitmentEligibilityNetworkResponse?) {
                    Log.d(TAG, "Api success")
                    // callBackFinal is invoked directly on whatever thread the listener fires on,
                    // unlike the no-internet error below.
                    callBackFinal.asyncResult(RecommitmentEligibilityModel.createFromResponse(response!!))
                }

                override fun onFailure(message: String?, code: Int) {
                    MyPostApplication.sharedInstance
                    Log.d(TAG, "Api failed, error")

                    // Connectivity is checked only after a failure, to tell an offline device from
                    // a server error.
                    if (NetworkUtil.isNetworkAvailable() == false) {
                        Log.d(TAG, "Api failed, no internet")
                        AnalyticsService.getInstance().sendEvent(
                            "errors",  /*category*/
                            "internet_not_reachable",  /*action*/
                            "internet_not_reachable" /*Label*/
                        )
                        // Offline failures send a fixed "NO_INTERNET" string, posted through
                        // answerCallbackInMainThread after the analytics event.
                        answerCallbackInMainThread(callBackError, "NO_INTERNET")
                    } else {
                        // Other failures pass the server message straight through, even when it is
                        // null.
                        callBackError.asyncResult(message)
                    }
                }
            })
    }

}
