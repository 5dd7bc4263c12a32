/*
 * Contract for reading the barrings of a msisdn and for updating their state, each answering
 * through a BasicResponseListener; the update reports success with no body.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;

public interface BarringsAPIService {
    void barrings(String msisdn, AbstractApiServiceImpl.BasicResponseListener<BarringsWrapperNetworkResponse> list);
    void updateBarringsState(String msisdn, BarringsViewModel item, BarringsUpdateNetworkRequest request, AbstractApiServiceImpl.BasicResponseListener<Void> list);
}
