/*
 * Barrings data operations for an msisdn. It loads barrings with separate cached and final
 * results, reads only the cache, reads one detail by id, updates the cached list or a single
 * detail, and sends an updated barring state to the server.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface BarringsDataService extends AbstractService{

    /**
     * Status codes. The implementation treats STATUS_ERROR_GENERAL (2) from the update API as a
     * relogin signal and retries once.
     */
    int STATUS_ERROR_NO_INTERNET = 1;
    int STATUS_ERROR_GENERAL = 2;

    void getBarrings(String msisdn, AsyncServiceCallBack<BarringsViewModel> callbackCache, AsyncServiceCallBack<BarringsViewModel> callbackFinal, AsyncServiceCallBack<String> callbackError);

    void getBarringsCache(String msisdn, AsyncServiceCallBack<BarringsViewModel> callbackCache);

    void getBarringsDetailById(Long id, AsyncServiceCallBack<BarringsDetailViewModel> callback);

    void updateBarringsCache(String currentMsisdn, BarringsViewModel barringsViewModel);

    void updateBarringsDetailCache(BarringsDetailViewModel barringsDetailViewModel);

    void updateBarringsState(String currentMsisdn, BarringsViewModel barringsViewModel, AsyncServiceCallBack<Void> callbackFinal, AsyncServiceCallBack<String> callbackError);
}
