/*
 * Converts accounts between stored Account records, network responses and AccountModel view
 * objects. The fillToDBSync overloads copy subscriber or role data onto an existing record, while
 * dbToViewSync builds models and fills in defaults for missing role data and flags. dbToView hands
 * a list to a FactoryAsyncTask built with an AccountRecommitmentRun and passes the task's result
 * to the callback.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.database.Account;
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.SubscriberNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public abstract class AccountFactory {

    /**
     * A null or empty input gives an empty list, never null; entries are converted in order by the
     * single-account overload.
     */
    public static List<AccountModel> dbToViewSync(List<Account> accountList) {
        List<AccountModel> accountListToReturn = new ArrayList<>();
        if (accountList != null && !accountList.isEmpty()) {
            for (int i = 0; i < accountList.size(); i++) {
                accountListToReturn.add(dbToViewSync(accountList.get(i)));
            }
        }

        return accountListToReturn;
    }

    /**
     * Mutates the passed record and returns that same object.
     */
    public static Account fillToDBSync(Account account, boolean displayInvoices, SubscriberNetworkResponse subscriberNetworkResponse, boolean allowToOrderOption) {
        account.setMsisdn(subscriberNetworkResponse.getMsisdn());
        account.setRole(subscriberNetworkResponse.getRole());
        account.setCustomerType(subscriberNetworkResponse.getCustomerType());
        account.setCustomerId(subscriberNetworkResponse.getCustomerId());
        account.setInvoiceChallenge(subscriberNetworkResponse.isInvoiceChallenge());
        // These are reset on every fill whatever the response holds: app access is granted and the
        // request count goes back to 0.
        account.setCanAccessApp(true);
        account.setDisplayInvoices(displayInvoices);
        account.setRequestsCount(0);
        account.setAllowToOrderOption(allowToOrderOption);
        account.setAlias(subscriberNetworkResponse.getAlias());

        // Names from the response are applied only while the record is not contact-synced, so once
        // it is synced its names are kept.
        if (!account.getContactSynced()) {
            account.setFirstName(subscriberNetworkResponse.getFirstName());
            account.setLastName(subscriberNetworkResponse.getLastName());
        }

        return account;
    }

    public static AccountModel dbToViewSync(Account account) {
        // A null role maps to Roles.USER, while any other role must equal an enum constant name or
        // valueOf throws IllegalArgumentException; a null role id becomes 0, and a null order or
        // advantages flag becomes false.
        AccountModel accountToReturn = new AccountModel(account.getMsisdn(), account.getAccountId(), account.getRole() != null ? AccountModel.Roles.valueOf(account.getRole()) : AccountModel.Roles.USER,
                account.getFirstName(), account.getLastName(), account.getAlias(), account.getInvoiceChallenge(),
                account.getRoleId() != null ? account.getRoleId() : 0, account.getCanAccessApp(), account.getPhoto(), account.getIsFavorite(), account.getPosition(),
                account.getAllowToOrderOption() != null ? account.getAllowToOrderOption() : false, account.getAdvantagesAllowed() != null ? account.getAdvantagesAllowed() : false, account.getMaxAdvantages(), account.getAdvantagesActivated());
        // The request count is not a constructor argument, so it is set afterwards.
        accountToReturn.setRequestsCount(account.getRequestsCount());

        return accountToReturn;
    }

    public static Account fillToDBSync(Account account, RoleNetworkResponse rolesNetworkResponse) {
        account.setRoleId((long) rolesNetworkResponse.getId());
        return account;
    }

    /**
     * The raw list is passed to the typed overload; any element that is not an Account fails with
     * ClassCastException during conversion.
     */
    private static List dbToViewListSync(List list) {
        return dbToViewSync(list);
    }

    // ----------------------------------------------------------------------------------- FACTORY CALL -----------------------------------------------------------------------------------

    public static List dbToViewList(List list) {
        return dbToViewListSync(list);
    }

    public static void dbToView(List<Account> dbEntity, AbstractService.AsyncServiceCallBack<List<AccountModel>> awfAsyncCallback) {
        // The task's result reaches the callback in onPostExecute.
        new FactoryAsyncTask<List<Account>, List<AccountModel>>(awfAsyncCallback, new AccountRecommitmentRun(0)).execute(dbEntity);
    }
}
