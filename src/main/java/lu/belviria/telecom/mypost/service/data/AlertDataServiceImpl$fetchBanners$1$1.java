/*
 * Listener for the banner request sent by AlertDataServiceImpl. It holds the owning service and
 * the two callbacks given to fetchBanners. On success, BannerViewModel.Companion turns the
 * BannerListNetworkResponse into view models, and the final callback is answered through the
 * owner's main-thread helper. On failure, the error callback gets one of three replies:
 * NO_INTERNET when no network is available, otherwise the given error text, otherwise GENERAL.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.banners.BannerViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.util.NetworkUtil;

public final class AlertDataServiceImpl$fetchBanners$1$1 implements AbstractApiServiceImpl.BasicResponseListener<BannerListNetworkResponse> {
    public final AbstractService.AsyncServiceCallBack<String> $callBackError;
    public final AbstractService.AsyncServiceCallBack<List<BannerViewModel>> $callBackFinal;
    /**
     * Owning service. Its answerCallbackInMainThread delivers the banner list, the null-body
     * GENERAL reply and the offline NO_INTERNET reply.
     */
    public final AlertDataServiceImpl this$0;

    public AlertDataServiceImpl$fetchBanners$1$1(AlertDataServiceImpl alertDataServiceImpl, AbstractService.AsyncServiceCallBack<List<BannerViewModel>> asyncServiceCallBack, AbstractService.AsyncServiceCallBack<String> asyncServiceCallBack2) {
        this.this$0 = alertDataServiceImpl;
        this.$callBackFinal = asyncServiceCallBack;
        this.$callBackError = asyncServiceCallBack2;
    }

    @Override
    public void onSuccess(BannerListNetworkResponse result) {
        // A null body is reported to the error callback as GENERAL.
        if (result != null) {
            AbstractService.AsyncServiceCallBack currentFinalCallback = this.$callBackFinal;
            BannerViewModel.Companion companion = BannerViewModel.Companion;

            this.this$0.answerCallbackInMainThread(currentFinalCallback,
                    companion.createFromResponse(result));
        } else {
            this.this$0.answerCallbackInMainThread(this.$callBackError, "GENERAL");
        }
    }

    @Override
    public void onFailure(String error, int errorCode) {
        MyPostApplication instance = MyPostApplication.sharedInstance;
        // The network check comes first. An offline device therefore reports NO_INTERNET and logs
        // an analytics event even when an error text was supplied.
        if (!NetworkUtil.isNetworkAvailable(instance)) {
            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
            AlertDataServiceImpl alertDataServiceImpl = this.this$0;
            AbstractService.AsyncServiceCallBack $callBackError2 = this.$callBackError;
            alertDataServiceImpl.answerCallbackInMainThread($callBackError2, "NO_INTERNET");
        } else if (error != null) {
            this.$callBackError.asyncResult(error);
        } else {
            this.$callBackError.asyncResult("GENERAL");
        }
    }
}
