/*
 * Keeps the locally stored advantages and billing accounts in greenDAO tables. Each method wraps
 * its work in a DatabaseUtil.DatabaseAsynchronous: run queries or writes through the DaoSession,
 * and finish hands the list it receives to the callback. Reads return every row of the table
 * without a filter. Saves empty the table and refill it from the network response, so the table
 * ends up matching the latest response.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.Advantages;
import lu.belviria.telecom.mypost.model.database.BillingAccount;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.network.response.AdvantagesDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.AdvantagesWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BillingAccountDetailWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BillingAccountsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.AdvantagesFactory;
import lu.belviria.telecom.mypost.service.factory.BillingAccountsFactory;

public class AdvantagesDaoServiceImpl implements AdvantagesDaoService {
    /**
     * run loads all Advantages rows; with an empty table the callback receives an empty list
     * rather than null, as greenDAO's list() returns.
     */
    @Override
    public void getAdvantages(final String msisdn, final AsyncServiceCallBack<List<Advantages>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Advantages>>() {
            @Override
            public List<Advantages> run(DaoSession daoSession) {
                return daoSession.getAdvantagesDao().queryBuilder().list();
            }

            @Override
            public void finish(List<Advantages> items) {
                // A null callback is allowed; the list is then simply discarded. The same guard
                // appears in every finish below.
                if (callback != null) {
                    callback.asyncResult(items);
                }
            }
        });
    }

    /**
     * Same pattern as getAdvantages, applied to the BillingAccount table.
     */
    @Override
    public void getBillingAccounts(final String msisdn, final AsyncServiceCallBack<List<BillingAccount>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<BillingAccount>>() {
            @Override
            public List<BillingAccount> run(DaoSession daoSession) {
                return daoSession.getBillingAccountDao().queryBuilder().list();
            }

            @Override
            public void finish(List<BillingAccount> items) {
                if (callback != null) {
                    callback.asyncResult(items);
                }
            }
        });
    }

    /**
     * Passes the newly built entities to the callback, in response order, instead of re-reading
     * the table after the write.
     */
    @Override
    public void saveAdvantagesResponse(final AdvantagesWrapperNetworkResponse advantagesWrapperNetworkResponse, final AsyncServiceCallBack<List<Advantages>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Advantages>>() {
            @Override
            public List<Advantages> run(DaoSession daoSession) {
                List<AdvantagesDetailNetworkResponse> data = advantagesWrapperNetworkResponse.getData();
                // Replace the stored advantages with the ones from the response
                List<Advantages> dbAdvantages = daoSession.getAdvantagesDao().queryBuilder().list();
                if (dbAdvantages != null) {
                    Iterator<Advantages> it = dbAdvantages.iterator();
                    // Every stored row is deleted through its own entity before any insert, so
                    // rows missing from the response do not survive. Example: four stored rows and
                    // a response of two leave exactly two rows.
                    while (it.hasNext()) {
                        it.next().delete();
                    }
                }
                List<Advantages> advantagesConverted = new ArrayList<>();
                // getData() has to be non-null for this loop. An empty list leaves the table empty
                // and returns an empty list.
                for (AdvantagesDetailNetworkResponse anDto : data) {
                    Advantages dbObject = new Advantages();
                    // The factory copies the DTO's fields onto the fresh entity before it is
                    // written; insertOrReplace then overwrites any row that shares the entity's
                    // key.
                    AdvantagesFactory.fillToDBSync(dbObject, anDto);
                    advantagesConverted.add(dbObject);
                    daoSession.getAdvantagesDao().insertOrReplace(dbObject);
                }
                // The returned list holds the same entity objects that were just inserted.
                return advantagesConverted;
            }

            @Override
            public void finish(List<Advantages> advan) {
                if (callback != null) {
                    callback.asyncResult(advan);
                }
            }
        });
    }

    /**
     * Mirror of saveAdvantagesResponse for billing accounts; the local names dbAdvantages and
     * advantagesConverted here hold BillingAccount entities.
     */
    @Override
    public void saveBillingAccountsResponse(final BillingAccountsWrapperNetworkResponse billingAccountsWrapperNetworkResponse, final AsyncServiceCallBack<List<BillingAccount>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<BillingAccount>>() {
            @Override
            public List<BillingAccount> run(DaoSession daoSession) {
                List<BillingAccountDetailWrapperNetworkResponse> accounts = billingAccountsWrapperNetworkResponse.getAccounts();
                // Replace the stored billing accounts with the ones from the response
                List<BillingAccount> dbAdvantages = daoSession.getBillingAccountDao().queryBuilder().list();
                if (dbAdvantages != null) {
                    Iterator<BillingAccount> it = dbAdvantages.iterator();
                    while (it.hasNext()) {
                        it.next().delete();
                    }
                }
                List<BillingAccount> advantagesConverted = new ArrayList<>();
                // getAccounts() has to be non-null; each account DTO becomes one BillingAccount
                // row filled by BillingAccountsFactory.
                for (BillingAccountDetailWrapperNetworkResponse anDto : accounts) {
                    BillingAccount dbObject = new BillingAccount();
                    BillingAccountsFactory.fillToDBSync(dbObject, anDto);
                    advantagesConverted.add(dbObject);
                    daoSession.getBillingAccountDao().insertOrReplace(dbObject);
                }
                return advantagesConverted;
            }

            @Override
            public void finish(List<BillingAccount> advan) {
                if (callback != null) {
                    callback.asyncResult(advan);
                }
            }
        });
    }
}
