package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Receives the barrings saved from a server response and publishes them to the caller's final
 * callback as a view model. kind is the selector the call site passes (0); it is kept but every
 * instance publishes the same way.
 */
public final class SavedBarringsCallback implements AbstractService.AsyncServiceCallBack<Barrings> {
    public final AbstractService.AsyncServiceCallBack callback;
    public final int kind;

    public SavedBarringsCallback(AbstractService.AsyncServiceCallBack callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void asyncResult(Barrings barrings) {
        BarringsDataServiceImpl$1.deliverBarrings(callback, barrings);
    }
}
