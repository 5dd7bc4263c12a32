/*
 * Finishes the delivery-address call that RecommitmentDataServiceImpl.newDeliveryAddress starts,
 * and holds the service plus the request and both callbacks that the outcome needs. On success the
 * response goes to the service's daoService.saveDeliveryAddress with an AsyncResultRouter built
 * from callBackFinal and 0, so any answer to the caller comes out of that save, not from this
 * class. On failure with httpCode 2 it sets the stored user web token to an empty string and calls
 * newDeliveryAddress again with the same three values. Otherwise callBackError gets NO_INTERNET,
 * after an analytics event, when no network is available, or else the listener's message.
 */
package lu.belviria.telecom.mypost.service.data;

import android.util.Log;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.util.NetworkUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

class RecommitmentDataServiceImpl$14 implements AbstractApiServiceImpl.BasicResponseListener<DeliveryAddressResponse> {
    public final RecommitmentDataServiceImpl this$0;
    public final AbstractService.AsyncServiceCallBack val$callBackError;
    public final AbstractService.AsyncServiceCallBack val$callBackFinal;
    public final DeliveryAddressRequest val$request;

    public RecommitmentDataServiceImpl$14(RecommitmentDataServiceImpl this$0, AbstractService.AsyncServiceCallBack callBackFinal, DeliveryAddressRequest request, AbstractService.AsyncServiceCallBack callBackError) {
        this.this$0 = this$0;
        this.val$callBackFinal = callBackFinal;
        this.val$request = request;
        this.val$callBackError = callBackError;
    }

    @Override
    public void onSuccess(DeliveryAddressResponse deliveryAddressResponse) {
        this.this$0.daoService.saveDeliveryAddress(deliveryAddressResponse, new AsyncResultRouter(this.val$callBackFinal, 0));
    }

    @Override
    public void onFailure(String errorMessage, int httpCode) {
        MyPostApplication.getInstance();
        // The 2 test comes before the network test, so a 2 sends the request again even while the
        // device is offline.
        if (httpCode == 2) {
            SharedPreferenceManager.getInstance().setUserWebToken("");
            this.this$0.newDeliveryAddress(this.val$request, this.val$callBackFinal, this.val$callBackError);
        } else if (!NetworkUtil.isNetworkAvailable()) {
            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
            this.this$0.answerCallbackInMainThread(this.val$callBackError, "NO_INTERNET");
        } else {
            this.this$0.answerCallbackInMainThread(this.val$callBackError, errorMessage);
        }
    }
}
