package unnamed;

import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.BarringsDataServiceImpl;

/**
 * Receives the barrings stored for a line: shows them as cached data, then fetches them from the
 * server. kind is the selector the call site passes (0); every instance does the same.
 */
public final class BarringsLoadedCallback implements AbstractService.AsyncServiceCallBack<Barrings> {
    public final BarringsDataServiceImpl owner;
    public final AbstractService.AsyncServiceCallBack callbackCache;
    public final String msisdn;
    public final AbstractService.AsyncServiceCallBack callbackFinal;
    public final AbstractService.AsyncServiceCallBack callbackError;
    public final int kind;

    public BarringsLoadedCallback(BarringsDataServiceImpl owner, AbstractService.AsyncServiceCallBack callbackCache, String msisdn,
                                  AbstractService.AsyncServiceCallBack callbackFinal, AbstractService.AsyncServiceCallBack callbackError, int kind) {
        this.owner = owner;
        this.callbackCache = callbackCache;
        this.msisdn = msisdn;
        this.callbackFinal = callbackFinal;
        this.callbackError = callbackError;
        this.kind = kind;
    }

    @Override
    public void asyncResult(Barrings barrings) {
        BarringsDataServiceImpl.handleBarringsLoaded(owner, callbackCache, msisdn, callbackFinal, callbackError, barrings);
    }
}
