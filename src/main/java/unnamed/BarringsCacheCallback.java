package unnamed;

import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.BarringsDataServiceImpl;

/**
 * Receives the barrings stored for a line and publishes them to the caller's cache callback.
 * kind is the selector the call site passes (0); every instance does the same.
 */
public final class BarringsCacheCallback implements AbstractService.AsyncServiceCallBack<Barrings> {
    public final AbstractService.AsyncServiceCallBack callback;
    public final int kind;

    public BarringsCacheCallback(AbstractService.AsyncServiceCallBack callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void asyncResult(Barrings barrings) {
        BarringsDataServiceImpl.deliverBarringsCache(callback, barrings);
    }
}
