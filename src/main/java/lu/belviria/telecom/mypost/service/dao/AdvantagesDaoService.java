/*
 * Asynchronous storage contract for advantages and billing accounts. Each getter delivers the
 * stored list, and each save method stores a network response and delivers the resulting list, all
 * through an AsyncServiceCallBack instead of a return value.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.Advantages;
import lu.belviria.telecom.mypost.model.database.BillingAccount;
import lu.belviria.telecom.mypost.model.network.response.AdvantagesWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BillingAccountsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface AdvantagesDaoService extends AbstractService {
    /**
     * Status codes: 0 means success and 2 means error. The service methods themselves are void and
     * report through their callbacks, not through these values.
     */
    public static final int STATUS_ERROR = 2;

    public static final int STATUS_SUCCESS = 0;

    void getAdvantages(String msisdn, AsyncServiceCallBack<List<Advantages>> asyncServiceCallBack);

    void getBillingAccounts(String msisdn, AsyncServiceCallBack<List<BillingAccount>> asyncServiceCallBack);

    /**
     * The result handed to the callback comes from the response being saved, so a caller does not
     * need a separate read afterwards.
     */
    void saveAdvantagesResponse(AdvantagesWrapperNetworkResponse advantagesWrapperNetworkResponse, AsyncServiceCallBack<List<Advantages>> asyncServiceCallBack);

    void saveBillingAccountsResponse(BillingAccountsWrapperNetworkResponse billingAccountsWrapperNetworkResponse, AsyncServiceCallBack<List<BillingAccount>> asyncServiceCallBack);
}
