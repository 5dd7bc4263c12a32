/*
 * Adapts one callback into another: each result reaching asyncResult is cast and passed, with the
 * wrapped callback, to a static helper chosen by caseIndex.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.database.DeliveryAddress;
import lu.belviria.telecom.mypost.model.database.OptionDetail;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class AsyncResultRouter implements AbstractService.AsyncServiceCallBack {
    public final AbstractService.AsyncServiceCallBack callBack;
	public final int caseIndex;

    public AsyncResultRouter(AbstractService.AsyncServiceCallBack callBack, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callBack = callBack;
    }

    @Override
    public final void asyncResult(Object result) {
        // Index 0 expects a DeliveryAddress and every other index an OptionDetail; a result of the
        // wrong type for its index throws ClassCastException at the cast.
        switch (this.caseIndex) {
            case 0:
                RecommitmentDataServiceImpl.relayDeliveryAddressToView(this.callBack, (DeliveryAddress) result);
                return;
            default:
                OptionDataServiceImpl.deliverDbOptionDetail(this.callBack, (OptionDetail) result);
                return;
        }
    }
}
