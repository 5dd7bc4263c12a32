/*
 * Barrings data service that joins a local cache (BarringsDaoService), the barrings API and
 * login-guarded calls. A load first reads the stored Barrings for the msisdn, hands the row to the
 * cache callback when both exist, then runs a BarringsFetchTask through
 * makeAuthenticatedSecureCall. The API request in requestBarringsFromApi uses a
 * BarringsDataServiceImpl$1 listener that saves successful responses. State updates reduce the
 * view model to one value per barring code and post them, retrying once after a relogin signal.
 * Public static methods forward to private helpers so other classes can reach them.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.model.database.BarringsDetail;
import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateNetworkRequest;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailValuesViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.dao.BarringsDaoService;
import lu.belviria.telecom.mypost.service.factory.BarringsFactory;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.BarringsAPIService;
import lu.belviria.telecom.mypost.util.NetworkUtil;

import unnamed.BarringsCacheCallback;
import unnamed.BarringsFetchTask;
import unnamed.BarringsLoadedCallback;

public class BarringsDataServiceImpl extends AbstractDataServiceImpl implements BarringsDataService {

    private LoginDataService loginDataService;
    private BarringsAPIService apiService;
    /**
     * Package-private. BarringsDataServiceImpl$1 reads it directly to save API responses.
     */
    BarringsDaoService daoService;

    public BarringsDataServiceImpl(LoginDataService loginDataService, BarringsAPIService apiService, BarringsDaoService daoService) {
        this.loginDataService = loginDataService;
        this.apiService = apiService;
        this.daoService = daoService;
    }

    @Override
    public void updateBarringsState(final String msisdn, BarringsViewModel barringsViewModel, final AsyncServiceCallBack<Void> callBackFinal, final AsyncServiceCallBack<String> callBackError) {
        // The public entry starts with retried set to false, which allows exactly one relogin
        // retry.
        updateBarringsState(msisdn, barringsViewModel, callBackFinal, callBackError, false);
    }

    private void updateBarringsState(final String msisdn, BarringsViewModel barringsViewModel, final AsyncServiceCallBack<Void> callBackFinal, final AsyncServiceCallBack<String> callBackError, final boolean retried) {

        // Final copy of the model, so the anonymous listener can rebuild the request from it on
        // retry. Every code defaults to NONE, so a code missing from the detail list, or carried
        // only by details with a null code, is sent as NONE.
        final BarringsViewModel vm = barringsViewModel;
        // GPRS, ROAMING, INCOMING_CALLS, OUTGOING_CALLS, OUTGOING_PREMIUM_CALLS, SMS_PREMIUM
        String gprs = BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
        String roaming = BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
        String inCalls = BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
        String outCalls = BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
        String premiumOut = BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
        String premiumSMS = BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();


        // Each detail overrides its code's value: the selected value when activated, NONE
        // otherwise. When a code appears twice, the later detail wins. Example: GPRS activated
        // with a selected value sends that value, while GPRS present but deactivated sends NONE.
        // Codes without a case here are ignored.
        for (BarringsDetailViewModel detail : barringsViewModel.getBarringsDetailList()) {

            // Null codes are skipped because switching on a null enum throws NullPointerException.
            if (detail.getBarringsCode() != null) {
                switch (detail.getBarringsCode()) {
                    case GPRS:
                        gprs = detail.getActivated() ? detail.getSelectedValue() : BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
                        break;
                    case ROAMING:
                        roaming = detail.getActivated() ? detail.getSelectedValue() : BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
                        break;
                    case INCOMING_CALLS:
                        inCalls = detail.getActivated() ? detail.getSelectedValue() : BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
                        break;
                    case OUTGOING_CALLS:
                        outCalls = detail.getActivated() ? detail.getSelectedValue() : BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
                        break;
                    case OUTGOING_PREMIUM_CALLS:
                        premiumOut = detail.getActivated() ? detail.getSelectedValue() : BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
                        break;
                    case SMS_PREMIUM:
                        premiumSMS = detail.getActivated() ? detail.getSelectedValue() : BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
                        break;
                }
            }
        }

        final BarringsUpdateNetworkRequest barringsUpdateNetworkRequest = new BarringsUpdateNetworkRequest(gprs, roaming, inCalls, outCalls, premiumOut, premiumSMS);
        // The msisdn and the original model are sent along with the flattened request. Every reply
        // from the listener goes through the main-thread helper.
        apiService.updateBarringsState(msisdn, vm, barringsUpdateNetworkRequest, new AbstractApiServiceImpl.BasicResponseListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Success carries no payload, so the final callback receives null.
                answerCallbackInMainThread(callBackFinal, null);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                // Code 2 means relogin: it is flagged, and the whole request is rebuilt from the
                // same model and sent once more. A second code-2 failure is reported as an error.
                if (errorCode == STATUS_ERROR_GENERAL && !retried) {
                    SessionService.getInstance().isAboutToRelogin();
                    updateBarringsState(msisdn, vm, callBackFinal, callBackError, true);
                } else {
                    // This branch is reached by any code other than 2, or by code 2 after the one
                    // retry. Offline gives NO_INTERNET and an analytics event; otherwise the error
                    // text is passed through.
                    final MyPostApplication instance = MyPostApplication.sharedInstance;
                    if (!NetworkUtil.isNetworkAvailable(instance)) {
                        AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                        answerCallbackInMainThread(callBackError, "NO_INTERNET");
                    } else {
                        answerCallbackInMainThread(callBackError, error);
                    }
                }
            }
        });
    }

    /**
     * When either the callback or the row is null, nothing is delivered and the callback is never
     * called.
     */
    private static void publishBarringsDetail(AsyncServiceCallBack callback, BarringsDetail barringsDetail) {
        if (callback != null && barringsDetail != null) {
            BarringsFactory.dbToView(barringsDetail, callback);
        }
    }

    private static void publishBarringsCache(AsyncServiceCallBack callback, Barrings barrings) {
        if (callback != null && barrings != null) {
            BarringsFactory.dbToView(barrings, callback);
        }
    }

    @Override
    public void getBarrings(String msisdn, AsyncServiceCallBack<BarringsViewModel> callbackCache, final AsyncServiceCallBack<BarringsViewModel> callbackFinal, final AsyncServiceCallBack<String> callbackError) {
        // The stored row is read first. The callback object built here carries this service, the
        // msisdn and all three callbacks on to the next step.
        daoService.getBarrings(msisdn, new BarringsLoadedCallback(this, callbackCache, msisdn, callbackFinal, callbackError, 0));
    }


    @Override
    public void getBarringsCache(String msisdn, AsyncServiceCallBack<BarringsViewModel> callbackCache) {
        // Reads only the stored copy. No network or login call is made from this method.
        daoService.getBarrings(msisdn, new BarringsCacheCallback(callbackCache, 0));
    }

    @Override
    public void getBarringsDetailById(Long id, final AsyncServiceCallBack<BarringsDetailViewModel> callback) {
        daoService.getBarringsDetailById(id, new BarringsDetailCallback(callback, 1));
    }

    @Override
    public void updateBarringsCache(String currentMsisdn, BarringsViewModel barringsViewModel) {
        // Writes the edited model to the cache only. The server is updated separately through
        // updateBarringsState.
        daoService.updateBarrings(currentMsisdn, barringsViewModel);
    }

    private void onBarringsLoaded(AsyncServiceCallBack callbackCache, final String msisdn, final AsyncServiceCallBack callbackFinal, final AsyncServiceCallBack callbackError, Barrings barrings) {
        // The cached copy is delivered first, when both a callback and a stored row exist. The
        // fetch below starts either way, so an empty cache or a null cache callback still leads to
        // the authenticated request.
        if (callbackCache != null && barrings != null) {
            BarringsFactory.dbToView(barrings, callbackCache);
        }
        // BarringsFetchTask receives this service, the msisdn and both result callbacks.
        // makeAuthenticatedSecureCall decides when it runs.
        loginDataService.makeAuthenticatedSecureCall(new BarringsFetchTask(this, msisdn, callbackFinal, callbackError, 0));
    }

    @Override
    public void updateBarringsDetailCache(BarringsDetailViewModel barringsDetailViewModel) {
        daoService.updateBarringsDetailById("", barringsDetailViewModel);
    }

    /**
     * Static bridges. Each one forwards its arguments unchanged to the private method with the
     * matching role, so classes outside this one can reach those steps.
     */
    public static void handleBarringsLoaded(BarringsDataServiceImpl owner, AsyncServiceCallBack callbackCache, String msisdn, AsyncServiceCallBack callbackFinal, AsyncServiceCallBack callbackError, Barrings barrings) {
        owner.onBarringsLoaded(callbackCache, msisdn, callbackFinal, callbackError, barrings);
    }

    public static void deliverBarringsDetail(AsyncServiceCallBack callback, BarringsDetail barringsDetail) {
        publishBarringsDetail(callback, barringsDetail);
    }

    public static void deliverBarringsCache(AsyncServiceCallBack callback, Barrings barrings) {
        publishBarringsCache(callback, barrings);
    }

    public static void fetchBarringsFromApi(BarringsDataServiceImpl owner, String msisdn, AsyncServiceCallBack callbackFinal, AsyncServiceCallBack callbackError) {
        owner.requestBarringsFromApi(msisdn, callbackFinal, callbackError);
    }

    /**
     * Sends the barrings request. The listener saves a success through daoService, restarts the
     * load on code 2, or reports the failure.
     */
    private void requestBarringsFromApi(final String msisdn, final AsyncServiceCallBack callbackFinal, final AsyncServiceCallBack callbackError) {
        apiService.barrings(msisdn, new BarringsDataServiceImpl$1(this, msisdn, callbackFinal, callbackError));
    }
}
