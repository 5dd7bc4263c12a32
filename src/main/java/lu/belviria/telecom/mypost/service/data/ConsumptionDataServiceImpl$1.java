/*
 * Listens for the consumption API call started by
 * ConsumptionDataServiceImpl.fetchConsumptionFromApi. On success it saves the response through the
 * outer service's DAO. Once the saved Consumption comes back, it converts that row to a view model
 * for callBackFinal. On failure it either restarts the whole getConsumption flow, reports
 * NO_INTERNET, or passes the server message to callBackError. The four fields are set once in the
 * constructor and are final.
 */
package lu.belviria.telecom.mypost.service.data;

import android.util.Log;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.database.Consumption;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.dao.ConsumptionDaoService;
import lu.belviria.telecom.mypost.service.factory.ConsumptionFactory;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.util.NetworkUtil;

import unnamed.EventLogger;

class ConsumptionDataServiceImpl$1
        implements AbstractApiServiceImpl.BasicResponseListener<ConsumptionWrapperNetworkResponse> {
    public final ConsumptionDataServiceImpl outer;
    public final AbstractService.AsyncServiceCallBack callBackFinal;
    public final String msisdn;
    public final AbstractService.AsyncServiceCallBack callBackError;

    /**
     * Runs when the DAO reports the saved row; ConsumptionFactory.dbToView turns the row into a
     * view model, and callBack receives that view model rather than the database object.
     */
    private static void onConsumptionSaved(AbstractService.AsyncServiceCallBack callBack, Consumption consumption) {
        Log.d("ConsumptionDataService", "New object saved");
        ConsumptionFactory.dbToView(consumption, callBack);
    }

    @Override
    public void onFailure(String message, int errorCode) {
        MyPostApplication application = MyPostApplication.sharedInstance;
        // Error code 2: the token was rejected, so the call is made again
        if (errorCode == 2) {
            Log.d("ConsumptionDataService", "Api failed due to token, should relogin");
            // Passing null as callBackCached stops the retry from delivering the stored value a
            // second time; the retry reads the database again and goes back through
            // makeAuthenticatedSecureCall.
            outer.getConsumption(msisdn, null, callBackFinal, callBackError);
        } else if (!NetworkUtil.isNetworkAvailable(application)) {
            EventLogger.logEvent("ConsumptionDataService", "Api failed, no internet", "errors", "internet_not_reachable",
                    "internet_not_reachable");
            outer.answerCallbackInMainThread(callBackError, "NO_INTERNET");
        } else {
            Log.d("ConsumptionDataService", "Api failed, network error");
            outer.answerCallbackInMainThread(callBackError, message);
        }
    }

    @Override
    public void onSuccess(ConsumptionWrapperNetworkResponse response) {
        Log.d("ConsumptionDataService", "Api success");
        ConsumptionDaoService service = outer.daoService;
        AbstractService.AsyncServiceCallBack callBack = callBackFinal;
        // callBackFinal is reached only after the save completes, so the view model is built from
        // the stored row rather than from the raw response.
        service.saveConsumptionResponse(response, consumption -> onConsumptionSaved(callBack, consumption));
    }

    public ConsumptionDataServiceImpl$1(ConsumptionDataServiceImpl outer, AbstractService.AsyncServiceCallBack callBackFinal,
                                        String msisdn, AbstractService.AsyncServiceCallBack callBackError) {
        this.outer = outer;
        this.callBackFinal = callBackFinal;
        this.msisdn = msisdn;
        this.callBackError = callBackError;
    }
}
