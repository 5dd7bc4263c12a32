package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.database.BarringsDetail;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Receives one barrings detail row read from the database and publishes it to the caller's
 * callback as a view model. kind is the selector the call site passes (1); it is kept but every
 * instance publishes the same way.
 */
public final class BarringsDetailCallback implements AbstractService.AsyncServiceCallBack<BarringsDetail> {
    public final AbstractService.AsyncServiceCallBack callback;
    public final int kind;

    public BarringsDetailCallback(AbstractService.AsyncServiceCallBack callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void asyncResult(BarringsDetail barringsDetail) {
        BarringsDataServiceImpl.deliverBarringsDetail(callback, barringsDetail);
    }
}
