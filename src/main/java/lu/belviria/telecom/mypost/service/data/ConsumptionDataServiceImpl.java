/*
 * Implements the consumption service on top of a local DAO, an authenticated API client and a
 * login service. getConsumption reads the stored row first and offers it to the cached callback.
 * It then starts an authenticated network fetch; the listener saves the fresh data and delivers
 * it. getConsumptionCached reads only the database, and getConsumptionHistoric goes only to the
 * network. The two network paths handle failure the same way: error code 2 repeats the call, no
 * connectivity yields NO_INTERNET, and anything else passes the server message on.
 */
package lu.belviria.telecom.mypost.service.data;

import android.util.Log;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.database.Consumption;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.service.dao.ConsumptionDaoService;
import lu.belviria.telecom.mypost.service.factory.ConsumptionFactory;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.ConsumptionAPIService;
import lu.belviria.telecom.mypost.util.NetworkUtil;

import unnamed.EventLogger;

public class ConsumptionDataServiceImpl extends AbstractDataServiceImpl implements ConsumptionDataService {
    private static final String TAG = "ConsumptionDataService";
    /**
     * Package-private so the listener ConsumptionDataServiceImpl$1 can save responses through it.
     */
    ConsumptionDaoService daoService;
    private LoginDataService loginDataService;
    private ConsumptionAPIService apiService;

    public ConsumptionDataServiceImpl(LoginDataService loginDataService,
                                      ConsumptionAPIService apiService,
                                      ConsumptionDaoService daoService) {
        this.loginDataService = loginDataService;
        this.apiService = apiService;
        this.daoService = daoService;
    }

    @Override
    public void getConsumption(String msisdn,
                               AsyncServiceCallBack<ConsumptionViewModel> callBackCached,
                               AsyncServiceCallBack<ConsumptionViewModel> callBackFinal,
                               AsyncServiceCallBack<String> callBackError) {
        // The network call is started only from this database callback, so the cached conversion
        // is always started before the fetch.
        daoService.getConsumption(msisdn, consumption ->
                onConsumptionLoadedFromDb(callBackCached, msisdn, callBackFinal, callBackError, consumption));
    }

    @Override
    public void getConsumptionCached(String msisdn,
                                     AsyncServiceCallBack<ConsumptionViewModel> callBack,
                                     AsyncServiceCallBack<Integer> callBackError) {
        daoService.getConsumption(msisdn, consumption ->
                onCachedConsumptionLoaded(callBack, callBackError, consumption));
    }

    @Override
    public void getConsumptionHistoric(String msisdn, String month, String year, String type,
                                       AsyncServiceCallBack<ConsumptionHistoricViewModel> callBackFinal,
                                       AsyncServiceCallBack<String> callBackError) {
        // The historic result is never written to the database; it is only converted to a view
        // model.
        loginDataService.makeAuthenticatedSecureCall(() -> apiService.consumptionHystoric(msisdn, month, year, type, new AbstractApiServiceImpl.BasicResponseListener<ConsumptionHistoricWrapperNetworkResponse>() {
            @Override
            public void onSuccess(ConsumptionHistoricWrapperNetworkResponse result) {
                ConsumptionHistoricViewModel consumptionHistoricViewModel = ConsumptionFactory.consumptionHistoricNetworkResponseToViewModel(result);
                // The success result goes to callBackFinal directly, on whatever thread the
                // listener runs on, while the error paths go through answerCallbackInMainThread.
                callBackFinal.asyncResult(consumptionHistoricViewModel);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                MyPostApplication application = MyPostApplication.sharedInstance;
                // Error code 2: the token was rejected, so the call is made again
                if (errorCode == 2) {
                    Log.d(TAG, "Api failed due to token, should relogin");
                    // Repeats the request with identical arguments, so the whole historic call,
                    // including makeAuthenticatedSecureCall, runs again.
                    getConsumptionHistoric(msisdn, month, year, type, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable(application)) {
                    EventLogger.logEvent(TAG, "Api failed, no internet", "errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else {
                    Log.d(TAG, "Api failed, network error");
                    ConsumptionDataServiceImpl.this.answerCallbackInMainThread(callBackError, error);
                }
            }
        }));
    }

    /**
     * Continues getConsumption after the database read. A null consumption or a null
     * callBackCached skips the cached delivery, but the network fetch is started in every case.
     */
    private void onConsumptionLoadedFromDb(AsyncServiceCallBack<ConsumptionViewModel> callBackCached,
                                           String msisdn,
                                           AsyncServiceCallBack<ConsumptionViewModel> callBackFinal,
                                           AsyncServiceCallBack<String> callBackError,
                                           Consumption consumption) {
        if (callBackCached != null && consumption != null) {
            ConsumptionFactory.dbToView(consumption, callBackCached);
        }

        loginDataService.makeAuthenticatedSecureCall(
                () -> fetchConsumptionFromApi(msisdn, callBackFinal, callBackError));
    }

    /**
     * Continues the database-only path. If either the callback or the stored row is null,
     * callBackError receives STATUS_ERROR_GENERAL on the main thread. STATUS_ERROR_NO_INTERNET is
     * never sent here.
     */
    private void onCachedConsumptionLoaded(AsyncServiceCallBack<ConsumptionViewModel> callBack,
                                           AsyncServiceCallBack<Integer> callBackError,
                                           Consumption consumption) {
        if (callBack != null && consumption != null) {
            ConsumptionFactory.dbToView(consumption, callBack);
        } else {
            answerCallbackInMainThread(callBackError, STATUS_ERROR_GENERAL);
        }
    }


    /**
     * Runs inside the authenticated call. The listener captures this service so that a token
     * failure can restart getConsumption and a success can reach daoService.
     */
    private void fetchConsumptionFromApi(String msisdn, AsyncServiceCallBack<ConsumptionViewModel> callBackFinal, AsyncServiceCallBack<String> callBackError) {
        apiService.consumption(msisdn, new ConsumptionDataServiceImpl$1(this, callBackFinal, msisdn, callBackError));
    }
}
