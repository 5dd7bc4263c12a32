/*
 * Listener for the barrings API call made by BarringsDataServiceImpl.requestBarringsFromApi. It
 * keeps the owning service, the msisdn and both callbacks. A successful response is handed to the
 * owner's BarringsDaoService to be saved, with a SavedBarringsCallback wrapped around the final
 * callback. A failure either restarts the whole load or answers the error callback on the main
 * thread.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.dao.BarringsDaoService;
import lu.belviria.telecom.mypost.service.factory.BarringsFactory;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.util.NetworkUtil;

class BarringsDataServiceImpl$1 implements AbstractApiServiceImpl.BasicResponseListener<BarringsWrapperNetworkResponse> {
    public final BarringsDataServiceImpl owner;
    public final String msisdn;
    public final AbstractService.AsyncServiceCallBack callbackFinal;
    public final AbstractService.AsyncServiceCallBack callbackError;

    public BarringsDataServiceImpl$1(BarringsDataServiceImpl bds, String msisdn, AbstractService.AsyncServiceCallBack cbFinal, AbstractService.AsyncServiceCallBack cbError) {
        this.owner = bds;
        this.msisdn = msisdn;
        this.callbackFinal = cbFinal;
        this.callbackError = cbError;
    }

    @Override
    public void onSuccess(BarringsWrapperNetworkResponse barringsWrapperNetworkResponse) {
        BarringsDaoService dao = owner.daoService;
        String m = msisdn;
        AbstractService.AsyncServiceCallBack cb = callbackFinal;
        // The response is stored before anything is delivered. The final callback only travels
        // inside SavedBarringsCallback and is not called directly here.
        dao.saveBarringsResponse(m, barringsWrapperNetworkResponse, new SavedBarringsCallback(cb, 0));
    }

    /**
     * Public static bridge to publishBarrings, which passes the stored Barrings row and the
     * callback to BarringsFactory.dbToView.
     */
    public static void deliverBarrings(AbstractService.AsyncServiceCallBack cb, Barrings b) {
        publishBarrings(cb, b);
    }

    private static void publishBarrings(AbstractService.AsyncServiceCallBack cb, Barrings b) {
        BarringsFactory.dbToView(b, cb);
    }

    @Override
    public void onFailure(String error, int errorCode) {
        final MyPostApplication instance = MyPostApplication.sharedInstance;
        // Error code 2 flags a relogin and restarts getBarrings from the cache read with a null
        // cache callback, so the cached copy is not delivered again. The error callback is not
        // called on this path.
        if (errorCode == 2) {
            SessionService.getInstance().isAboutToRelogin();
            owner.getBarrings(msisdn, null, callbackFinal, callbackError);
        } else if (!NetworkUtil.isNetworkAvailable(instance)) {
            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
            owner.answerCallbackInMainThread(callbackError, "NO_INTERNET");
        } else {
            owner.answerCallbackInMainThread(callbackError, error);
        }
    }
}
