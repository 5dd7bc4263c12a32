package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;

/**
 * Receives the answer of one app status request and hands it to the caller's callback on the main
 * thread, through the owning service.
 */
public final class AppStatusListener implements AbstractApiServiceImpl.SuccessListener {
    public final AbstractService.AsyncServiceCallBack callBackFinal;
    public final AlertDataServiceImpl owner;

    public AppStatusListener(AbstractService.AsyncServiceCallBack callBackFinal, AlertDataServiceImpl owner) {
        this.callBackFinal = callBackFinal;
        this.owner = owner;
    }

    @Override
    public void callBack(boolean result) {
        AlertDataServiceImpl.deliverAppStatus(owner, callBackFinal, result);
    }
}
