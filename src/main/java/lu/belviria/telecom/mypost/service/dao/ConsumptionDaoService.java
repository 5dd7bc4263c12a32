/*
 * Contract for the local consumption cache: look up one Consumption by msisdn, or store a network
 * response, with both reporting the resulting entity through the callback.
 */
package lu.belviria.telecom.mypost.service.dao;

import lu.belviria.telecom.mypost.model.database.Consumption;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface ConsumptionDaoService extends AbstractService {
    void getConsumption(String msisdn, AsyncServiceCallBack<Consumption> callback);
    void saveConsumptionResponse(ConsumptionWrapperNetworkResponse consumptionWrapperNetworkResponse, AsyncServiceCallBack<Consumption> callback);
}
