/*
 * Declares an asynchronous contract for consumption data keyed by msisdn: a cached-then-fresh
 * fetch, a database-only read, and a historic query by month, year and type. Results and errors
 * come back through AsyncServiceCallBack instances, not return values.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface ConsumptionDataService extends AbstractService {
    /**
     * Codes for the Integer error callback of getConsumptionCached; ConsumptionDataServiceImpl
     * sends only STATUS_ERROR_GENERAL.
     */
    int STATUS_ERROR_NO_INTERNET = 1;
    int STATUS_ERROR_GENERAL = 2;


    void getConsumption(String msisdn,
                        AsyncServiceCallBack<ConsumptionViewModel> callBackCached,
                        AsyncServiceCallBack<ConsumptionViewModel> callBackFinal,
                        AsyncServiceCallBack<String> callBackError);


    void getConsumptionCached(String msisdn,
                              AsyncServiceCallBack<ConsumptionViewModel> callBack,
                              AsyncServiceCallBack<Integer> callBackError);


    void getConsumptionHistoric(String msisdn, String month, String year, String type,
                                AsyncServiceCallBack<ConsumptionHistoricViewModel> callBackFinal,
                                AsyncServiceCallBack<String> callBackError);
}
