/*
 * Contract for fetching the current consumption of a msisdn and its consumption for a given month,
 * year and category, each answering through a BasicResponseListener.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse;

public interface ConsumptionAPIService {
    void consumption(String msisdn, AbstractApiServiceImpl.BasicResponseListener<ConsumptionWrapperNetworkResponse> list);
    void consumptionHystoric(String msisdn, String month, String year, String category, AbstractApiServiceImpl.BasicResponseListener<ConsumptionHistoricWrapperNetworkResponse> list);
}
