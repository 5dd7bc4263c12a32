/*
 * Asynchronous storage contract for barrings keyed by msisdn. The reads and saveBarringsResponse
 * deliver their entity through an AsyncServiceCallBack. The two update methods take view-model
 * data and have no callback, so a caller cannot tell when their writes have finished.
 */
package lu.belviria.telecom.mypost.service.dao;

import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.model.database.BarringsDetail;
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface BarringsDaoService extends AbstractService {
    void getBarrings(String msisdn, AsyncServiceCallBack<Barrings> asyncServiceCallBack);

    void getBarringsDetailById(Long barringsDetailId, AsyncServiceCallBack<BarringsDetail> asyncServiceCallBack);

    void saveBarringsResponse(String msisdn, BarringsWrapperNetworkResponse barringsWrapperNetworkResponse, AsyncServiceCallBack<Barrings> asyncServiceCallBack);

    void updateBarrings(String msisdn, BarringsViewModel barringsViewModel);

    void updateBarringsDetailById(String msisdn, BarringsDetailViewModel barringsDetailViewModel);
}
