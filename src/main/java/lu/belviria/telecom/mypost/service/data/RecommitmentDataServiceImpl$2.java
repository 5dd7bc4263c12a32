/*
 * Finishes the offer-options call that RecommitmentDataServiceImpl.getOfferOptions starts, and
 * holds the service, the offer code and both callbacks. On success the wrapper response is saved
 * through the service's daoService.saveRecommitmentOfferOptionsResponse with callBackFinal wrapped
 * in a CallBackFilter, so the caller is answered from that save rather than here. On failure with
 * httpCode 2 it sets the stored user web token to an empty string and calls getOfferOptions again.
 * Otherwise callBackError gets NO_INTERNET, after an analytics event, when no network is
 * available, or else the listener's message.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOfferOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.util.NetworkUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

class RecommitmentDataServiceImpl$2 implements AbstractApiServiceImpl.BasicResponseListener<RecommitmentOfferOptionsWrapperNetworkResponse> {
    public final RecommitmentDataServiceImpl this$0;
    public final AbstractService.AsyncServiceCallBack val$callBackError;
    public final AbstractService.AsyncServiceCallBack val$callBackFinal;
    public final String val$offerCode;

    public RecommitmentDataServiceImpl$2(RecommitmentDataServiceImpl this$0, AbstractService.AsyncServiceCallBack callBackFinal, String offerCode, AbstractService.AsyncServiceCallBack callBackError) {
        this.this$0 = this$0;
        this.val$callBackFinal = callBackFinal;
        this.val$offerCode = offerCode;
        this.val$callBackError = callBackError;
    }

    @Override
    public void onSuccess(RecommitmentOfferOptionsWrapperNetworkResponse responseRecommitmentOfferOptionsWrapperNetworkResponse) {
        this.this$0.daoService.saveRecommitmentOfferOptionsResponse(responseRecommitmentOfferOptionsWrapperNetworkResponse, new CallBackFilter(this.val$callBackFinal));
    }

    @Override
    public void onFailure(String errorMessage, int httpCode) {
        if (httpCode == 2) {
            SharedPreferenceManager.getInstance().setUserWebToken("");
            // The repeated call sends val$offerCode and both callbacks again and passes null in
            // the cache-callback position.
            this.this$0.getOfferOptions(this.val$offerCode, null, this.val$callBackFinal, this.val$callBackError);
        } else if (!NetworkUtil.isNetworkAvailable()) {
            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
            this.this$0.answerCallbackInMainThread(this.val$callBackError, "NO_INTERNET");
        } else {
            this.this$0.answerCallbackInMainThread(this.val$callBackError, errorMessage);
        }
    }
}
