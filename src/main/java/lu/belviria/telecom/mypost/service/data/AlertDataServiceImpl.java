/*
 * Alert data service that wraps each request in loginDataService.makeAuthenticatedSecureCall,
 * passing code that later issues the call on alertAPIService. Banner requests go through
 * sendBannersRequest with an AlertDataServiceImpl$fetchBanners$1$1 listener. App-status requests
 * go through sendAppStatusRequest with an AppStatusListener that holds the final callback and this
 * service. Replies reach callers through answerCallbackInMainThread, which comes from
 * AbstractDataServiceImpl.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.banners.BannerViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.network.AlertAPIService;

public final class AlertDataServiceImpl extends AbstractDataServiceImpl implements AlertDataService {

    private final LoginDataService loginDataService;

    private final AlertAPIService alertAPIService;

    public AlertDataServiceImpl(LoginDataService loginDataService, AlertAPIService alertAPIService) {
        this.loginDataService = loginDataService;
        this.alertAPIService = alertAPIService;
    }

    /**
     * Public static bridge to the private returnAppStatus. It answers callBackFinal with the
     * Boolean through the main-thread helper.
     */
    public static void deliverAppStatus(AlertDataServiceImpl service, AbstractService.AsyncServiceCallBack callBackFinal, boolean result) {
        returnAppStatus(service, callBackFinal, result);
    }

    /**
     * Sends the app-status request directly, without the makeAuthenticatedSecureCall wrapper that
     * fetchAppStatus adds.
     */
    public static void requestAppStatus(AlertDataServiceImpl service, AbstractService.AsyncServiceCallBack callBackFinal) {
        sendAppStatusRequest(service, callBackFinal);
    }

    @Override
    public void fetchAppStatus(final AbstractService.AsyncServiceCallBack<Boolean> callBackFinal) {
        // The request is placed in a lambda. When, and whether, it runs is decided by
        // makeAuthenticatedSecureCall.
        this.loginDataService.makeAuthenticatedSecureCall(() -> sendAppStatusRequest(this, callBackFinal));
    }

    private static final void sendAppStatusRequest(AlertDataServiceImpl this$0, final AbstractService.AsyncServiceCallBack callBackFinal) {
        this$0.alertAPIService.fetchAppStatus(new AppStatusListener(callBackFinal, this$0));
    }

    private static final void returnAppStatus(AlertDataServiceImpl this$0, AbstractService.AsyncServiceCallBack callBackFinal, boolean result) {
        this$0.answerCallbackInMainThread(callBackFinal, result);
    }

    @Override
    public void fetchBanners(final AbstractService.AsyncServiceCallBack<List<BannerViewModel>> callBackFinal, final AbstractService.AsyncServiceCallBack<String> callBackError) {
        // Same pattern as fetchAppStatus. The Runnable captures both callbacks so the banner
        // listener can answer either one.
        this.loginDataService.makeAuthenticatedSecureCall(new Runnable() {
            @Override
            public final void run() {
                sendBannersRequest(AlertDataServiceImpl.this, callBackFinal, callBackError);
            }
        });
    }

    private static final void sendBannersRequest(AlertDataServiceImpl this$0, final AbstractService.AsyncServiceCallBack callBackFinal, final AbstractService.AsyncServiceCallBack callBackError) {
        this$0.alertAPIService.fetchBanners(new AlertDataServiceImpl$fetchBanners$1$1(this$0, callBackFinal, callBackError));
    }

    public final LoginDataService getLoginDataService() {
        return this.loginDataService;
    }
}
