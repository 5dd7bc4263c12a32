package unnamed;

import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.BarringsDataServiceImpl;

/**
 * Fetches the barrings of a line from the server. kind is the selector the call site passes (0);
 * every instance does the same.
 */
public final class BarringsFetchTask implements Runnable {
    public final BarringsDataServiceImpl owner;
    public final String msisdn;
    public final AbstractService.AsyncServiceCallBack callbackFinal;
    public final AbstractService.AsyncServiceCallBack callbackError;
    public final int kind;

    public BarringsFetchTask(BarringsDataServiceImpl owner, String msisdn, AbstractService.AsyncServiceCallBack callbackFinal,
                             AbstractService.AsyncServiceCallBack callbackError, int kind) {
        this.owner = owner;
        this.msisdn = msisdn;
        this.callbackFinal = callbackFinal;
        this.callbackError = callbackError;
        this.kind = kind;
    }

    @Override
    public void run() {
        BarringsDataServiceImpl.fetchBarringsFromApi(owner, msisdn, callbackFinal, callbackError);
    }
}
