/*
 * Copies the billing account id and services count from a network response onto a database row.
 * Converts lists of rows into view models on a FactoryAsyncTask and delivers them through the
 * callback.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.BillingAccount;
import lu.belviria.telecom.mypost.model.network.response.BillingAccountDetailWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.BillingAccountViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class BillingAccountsFactory {

    /**
     * Mutates the given row in place and returns nothing; any other row fields are left unchanged.
     */
    public static void fillToDBSync(BillingAccount billingAccount, BillingAccountDetailWrapperNetworkResponse response) {
        billingAccount.setAccountId(response.getAccountId());
        billingAccount.setServicesCount(response.getServicesCount());
    }

    public static void dbToView(List<BillingAccount> billingAccounts, AbstractService.AsyncServiceCallBack<List<BillingAccountViewModel>> callBack) {
        new FactoryAsyncTask<>(callBack, BillingAccountsFactory::dbToViewSync).execute(billingAccounts);
    }

    /**
     * Keeps input order, one view model per account; an empty list yields an empty list.
     */
    private static List<BillingAccountViewModel> dbToViewSync(List<BillingAccount> billingAccounts) {
        List<BillingAccountViewModel> billingAccountViewModels = new ArrayList<>();
        for (BillingAccount billingAccount :
                billingAccounts) {
            billingAccountViewModels.add(new BillingAccountViewModel(billingAccount.getAccountId(), billingAccount.getServicesCount()));
        }

        return billingAccountViewModels;
    }
}
