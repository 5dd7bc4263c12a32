/*
 * Stores and updates Account rows with greenDAO, finding records by their Msisdn or AccountId
 * property. Almost every public method hands its work to DatabaseUtil.getInstanceAsynchronous as
 * an anonymous DatabaseAsynchronous. Its run queries or writes through the given DaoSession, and
 * its finish passes the result to the callback when one is given. Only findAllAccountSync and
 * updateRequestsCountSync use the single session on the caller's thread. The two private helpers
 * upsert one record from a subscriber or role response and serve the bulk save methods. The only
 * shared state is the ACCOUNT_ID_EMPTY marker.
 */
package lu.belviria.telecom.mypost.service.dao;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.Account;
import lu.belviria.telecom.mypost.model.database.AccountDao;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.SubscriberNetworkResponse;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.AccountFactory;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Important note.
 * An Account record can be linked to an account OR unlinked. When linked, it has an accountId.
 * When unlinked, the accountId is an empty string.
 */
public class AccountDaoServiceImpl implements AccountDaoService {


    /**
     * Value written into accountId when unlinkAllAccount detaches a record, and the value its
     * query excludes, so records already unlinked are not rewritten.
     */
    private static final String ACCOUNT_ID_EMPTY = "";


    /**
     * Upserts the Account whose msisdn matches the subscriber response, links it to accountId and
     * copies the response fields onto it through AccountFactory. A new record is first inserted
     * bare so greenDAO assigns it a row id. The id check after filling then lets the second
     * insertOrReplace persist the filled fields for new and existing records alike.
     */
    private Account saveDataForAccount(DaoSession daoSession, String accountId, boolean displayInvoice, SubscriberNetworkResponse subscriberNetworkResponse, boolean allowedOrderOption ){
        String msisdn = subscriberNetworkResponse.getMsisdn();

        final QueryBuilder<Account> accountQueryBuilder = daoSession.getAccountDao().queryBuilder();

        accountQueryBuilder.where(AccountDao.Properties.Msisdn.eq(msisdn));
        // unique() yields null when no row has this msisdn, which sends the record down the insert
        // branch.
        Account account = accountQueryBuilder.unique();
        if(account == null){
            account = new Account();
            account.setMsisdn(msisdn);
            daoSession.getAccountDao().insertOrReplace(account);
        }
        // The account id is always overwritten, so an existing record moves to this account or
        // becomes linked again after an unlink.
        account.setAccountId(accountId);
        AccountFactory.fillToDBSync(account, displayInvoice, subscriberNetworkResponse, allowedOrderOption);
        if(account.getId() != null){
            daoSession.getAccountDao().insertOrReplace(account);
        }
        return account;
    }

    /**
     * Applies one role response to the existing Account whose msisdn equals the response's userId
     * and writes it back. When no such account exists it returns null without creating anything,
     * so role data never creates accounts.
     */
    private Account saveDataForRole(DaoSession daoSession, RoleNetworkResponse roleNetworkResponse){
        String msisdn = roleNetworkResponse.getUserId();

        final QueryBuilder<Account> accountQueryBuilder = daoSession.getAccountDao().queryBuilder();

        accountQueryBuilder.where(AccountDao.Properties.Msisdn.eq(msisdn));
        Account account = accountQueryBuilder.unique();
        if(account == null)
            return null;
        AccountFactory.fillToDBSync(account, roleNetworkResponse);
        daoSession.getAccountDao().insertOrReplace(account);
        return account;
    }

    /**
     * Delivers the account with this msisdn to the callback on completion, or null when none
     * matches.
     */
    @Override
    public void findAccountByMsisdn(final String msisdn, final AsyncServiceCallBack<Account> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Account>() {

            @Override
            public Account run(DaoSession session) {
                final QueryBuilder<Account> queryBuilder =  session.getAccountDao().queryBuilder();
                queryBuilder.where(AccountDao.Properties.Msisdn.eq(msisdn));
                queryBuilder.orderAsc(AccountDao.Properties.Position);
                return queryBuilder.unique();
            }

            @Override
            public void finish(Account result) {
                if(callback != null)
                    callback.asyncResult( result);
            }
        });
    }

    /**
     * Delivers every account whose accountId equals aid, sorted by ascending Position. Passing
     * ACCOUNT_ID_EMPTY lists the unlinked records instead, and no match yields an empty list.
     */
    @Override
    public void findAllAccount( final String aid, final AsyncServiceCallBack<List<Account>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Account>>() {

            @Override
            public List<Account> run(DaoSession session) {
                final QueryBuilder<Account> queryBuilder =  session.getAccountDao().queryBuilder();
                queryBuilder.where(AccountDao.Properties.AccountId.eq(aid));
                queryBuilder.orderAsc(AccountDao.Properties.Position);
                return queryBuilder.build().list();
            }

            @Override
            public void finish(List<Account> result) {
                if(callback != null)
                    callback.asyncResult( result);
            }
        });
    }

    /**
     * Same query as findAllAccount, but run on the calling thread with DatabaseUtil's single
     * session, so it blocks until the rows are read.
     */
    @Override
    public List<Account> findAllAccountSync(final String aid) {
        final DatabaseUtil databaseUtil = DatabaseUtil.getInstance();
        final DaoSession session = databaseUtil.getSingleSession();
        try{
            final QueryBuilder<Account> builder = session.getAccountDao().queryBuilder();
            builder.where(AccountDao.Properties.AccountId.eq(aid));
            builder.orderAsc(AccountDao.Properties.Position);
            return builder.build().list();
        }catch (Exception ex){
            return null;
        }

    }
    /**
     * Upserts the main subscriber and then every linked subscriber of the response, all under the
     * response's accountId and with its displayInvoices and allowToOrderOption flags. The
     * delivered list keeps that order: a response with a main subscriber and two linked ones
     * yields three accounts, the main one first. Accounts stored earlier but absent from the
     * response are left as they are.
     */
    @Override
    public void saveAccountResponse(final AccountNetworkResponse accountWrapperNetworkResponse, final AsyncServiceCallBack<List<Account>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Account>>() {
            @Override
            public List<Account> run(DaoSession session) {

                String aid = accountWrapperNetworkResponse.getAccountId();
                boolean displayInvoice = accountWrapperNetworkResponse.getDisplayInvoices();
                // Alias of the enclosing service, used to reach the private save helpers from
                // inside the task.
                AccountDaoServiceImpl impl = AccountDaoServiceImpl.this;

                List<Account> result = new ArrayList<>();

                // save data for the current account
                Account account = impl.saveDataForAccount(
                        session,
                        aid, displayInvoice,
                        accountWrapperNetworkResponse.getSubscriber(),
                        accountWrapperNetworkResponse.getAllowToOrderOption());
                result.add(account);

                // save data for the linked accounts
                for(SubscriberNetworkResponse subscriber : accountWrapperNetworkResponse.getLinkedSubscribers()){
                    account = impl.saveDataForAccount(
                            session,
                            aid,displayInvoice,
                            subscriber,
                            accountWrapperNetworkResponse.getAllowToOrderOption());
                    result.add(account);
                }
                return result;
            }

            @Override
            public void finish(List<Account> result) {
                if(callback != null)
                    callback.asyncResult( result);
            }
        });
    }

    /**
     * Detaches every linked account by setting its accountId to ACCOUNT_ID_EMPTY and updating each
     * row. The callback receives true once the loop completes.
     */
    @Override
    public void unlinkAllAccount(final AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Boolean>() {
            @Override
            public void finish(Boolean result) {
                if(callback != null)
                    callback.asyncResult( result);
            }

            @Override
            public Boolean run(DaoSession session) {
                final QueryBuilder<Account> queryBuilder =  session.getAccountDao().queryBuilder();
                // accounts whose accountId is not empty, i.e. still linked
                queryBuilder.where(new WhereCondition.PropertyCondition(AccountDao.Properties.AccountId, "<>?", ACCOUNT_ID_EMPTY));
                // Under SQL's <> a NULL accountId compares as unknown, so such rows are not
                // returned here and keep their NULL.
                List<Account> accounts = queryBuilder.build().list();
                for(Account account : accounts){
                    account.setAccountId(ACCOUNT_ID_EMPTY);
                    // Entity-level update, possible because each account was loaded by this
                    // session's query and is attached to it.
                    account.update();
                }
                return true;
            }
        });
    }

    /**
     * Applies each role response through saveDataForRole and delivers one entry per response, in
     * input order. A response whose userId matches no account contributes a null entry, so three
     * roles with an unknown middle userId yield [account, null, account].
     */
    @Override
    public void updateAccountRoleResponse(final List<RoleNetworkResponse> roleNetworkResponses, final AsyncServiceCallBack<List<Account>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Account>>() {
            @Override
            public List<Account> run(DaoSession session) {
                List<Account> result = new ArrayList<>();
                for(RoleNetworkResponse roleNetworkResponse : roleNetworkResponses){
                    Account accountSubscriber = AccountDaoServiceImpl.this.saveDataForRole(session, roleNetworkResponse);
                    result.add(accountSubscriber);
                }
                return result;
            }

            @Override
            public void finish(List<Account> result) {
                if(callback != null){
                    callback.asyncResult( result);
                }
            }
        });
    }

    /**
     * Copies contact data onto the account with this msisdn and marks it as contact-synced. Null
     * names leave the stored names unchanged, while the photo is always overwritten, so a null
     * photo clears it. The callback gets false when no account matches, otherwise whether
     * insertOrReplace returned a positive row id.
     */
    @Override
    public void updateContactForAccount(final String msisdn,final String newFirstName, final String newLastName, final String newPhoto, final AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Boolean>() {
            @Override
            public Boolean run(DaoSession session) {
                final QueryBuilder<Account> qb = session.getAccountDao().queryBuilder();
                qb.where(AccountDao.Properties.Msisdn.eq(msisdn));
                Account dbFoundAccount = qb.unique();
                if(dbFoundAccount == null)
                    return false;

                if(newFirstName != null) {
                    dbFoundAccount.setFirstName(newFirstName);
                }
                if(newLastName != null) {
                    dbFoundAccount.setLastName(newLastName);
                }
                dbFoundAccount.setPhoto(newPhoto);
                dbFoundAccount.setContactSynced(true);
                return session.getAccountDao().insertOrReplace(dbFoundAccount) > 0 ;
            }

            @Override
            public void finish(Boolean result) {
                if(callback != null){
                    callback.asyncResult( result);
                }
            }
        });
    }

    /**
     * Sets and stores the favorite flag on the account with this msisdn. The task carries the
     * whole Account so that finish can report the flag read back from it.
     */
    @Override
    public void updateFavoriteProfile(final String msisdn, final boolean isFavorite, final AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Account>() {
            @Override
            public Account run(DaoSession session) {
                final QueryBuilder<Account> qb = session.getAccountDao().queryBuilder();
                qb.where(AccountDao.Properties.Msisdn.eq(msisdn));
                Account updatedAccount = qb.unique();
                if(updatedAccount == null)
                    return updatedAccount;

                updatedAccount.setIsFavorite(isFavorite);
                session.getAccountDao().update(updatedAccount);
                return updatedAccount;
            }

            @Override
            public void finish(Account result) {
                if(callback != null){
                    // The callback receives the account's stored favorite flag, or false when no
                    // account matched the msisdn.
                    callback.asyncResult( result != null ? result.getIsFavorite() : false);
                }
            }
        });
    }

    /**
     * Sets both photo and alias on the account with this msisdn, storing null values as given. The
     * callback gets the updated account, or null when no account matches or insertOrReplace
     * returns a non-positive row id.
     */
    @Override
    public void updatePhotoAndAliasForAccount(final String msisdn, final String photoUrl, final String alias, final AsyncServiceCallBack<Account> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Account>() {
            @Override
            public Account run(DaoSession session) {
                final QueryBuilder<Account> qb = session.getAccountDao().queryBuilder();
                qb.where(AccountDao.Properties.Msisdn.eq(msisdn));
                Account account = qb.unique();
                if(account != null){
                    account.setPhoto(photoUrl);
                    account.setAlias(alias);
                    return session.getAccountDao().insertOrReplace(account) > 0 ? account : null;
                }
                return account;
            }

            @Override
            public void finish(Account result) {
                if(callback != null){
                    callback.asyncResult( result);
                }
            }
        });
    }

    /**
     * Stores a new display position for the account with this msisdn; that position is the sort
     * key of findAllAccount and findAllAccountSync. An unknown msisdn writes nothing.
     */
    @Override
    public void updatePositionProfile(final String msisdn, final int position, final AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Account>() {
            @Override
            public Account run(DaoSession session) {
                QueryBuilder<Account> qb = session.getAccountDao().queryBuilder();
                qb.where(AccountDao.Properties.Msisdn.eq(msisdn));
                Account account = qb.unique();
                if(account != null){
                    account.setPosition(position);
                    session.getAccountDao().update(account);
                }
                return account;
            }

            @Override
            public void finish(Account result) {
                if(callback != null){
                    // The callback receives true whether or not an account matched.
                    callback.asyncResult( true);
                }
            }
        });


    }

    /**
     * Overwrites the first name, last name and photo of the account with this msisdn from a
     * contact. Unlike updateContactForAccount, null names are stored as empty strings, so both
     * names are always replaced, and the photo uri is stored as given, null included.
     */
    @Override
    public void updateProfileFromContact(final String msisdn, final String firstName, final String lastName, final String uri, final AsyncServiceCallBack<Boolean> isDone) {
        Log.d("update profile => ", "msisdn :" + msisdn + "  firstName :" + firstName + "  lastName :" + lastName + "  photoUrl :" + uri);
        final String userFirstName = firstName == null ? "" : firstName;
        final String userLastName = lastName == null ? "" : lastName;
        final String photoUrl = uri;

        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Account>() {
            @Override
            public Account run(DaoSession session) {
                QueryBuilder<Account> account = session.getAccountDao().queryBuilder();
                account.where(AccountDao.Properties.Msisdn.eq(msisdn));
                Account updatedAccount = account.unique();
                if(updatedAccount != null){
                    updatedAccount.setFirstName(userFirstName);
                    updatedAccount.setLastName(userLastName);
                    updatedAccount.setPhoto(photoUrl);
                    session.getAccountDao().update(updatedAccount);
                }
                return updatedAccount;
            }

            @Override
            public void finish(Account result) {
                if(isDone != null){
                    // The callback receives the account's favorite flag, or false when no account
                    // matched the msisdn.
                    isDone.asyncResult( result != null ? result.getIsFavorite() : false);
                }
            }
        });
    }

    /**
     * Runs on the calling thread with the single session and stores the request count; an unknown
     * msisdn returns without writing.
     */
    @Override
    public void updateRequestsCountSync(final String msisdn, final int count) {
        final DaoSession daoSession =  DatabaseUtil.getInstance().getSingleSession();
        QueryBuilder<Account> account = daoSession.getAccountDao().queryBuilder();
        account.where(AccountDao.Properties.Msisdn.eq(msisdn));
        Account updatedAccount = account.unique();
        if(updatedAccount == null)
            return;
        updatedAccount.setRequestsCount(count);
        daoSession.getAccountDao().update(updatedAccount);
    }

    /**
     * Replaces the role of the account with this msisdn and stores it. The callback gets the
     * account on success, or null when none matches or insertOrReplace returns a non-positive row
     * id.
     */
    @Override
    public void updateRoleForAccount(final String msisdn, final String newRole, final AsyncServiceCallBack<Account> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Account>() {

            @Override
            public Account run(DaoSession session) {
                final QueryBuilder<Account> qb =  session.getAccountDao().queryBuilder();
                qb.where(AccountDao.Properties.Msisdn.eq(msisdn));
                Account account = qb.unique();
                if(account != null){
                    account.setRole(newRole);
                    return session.getAccountDao().insertOrReplace(account) > 0 ? account : null;
                }
                return account;
            }

            @Override
            public void finish(Account result) {
                if(callback != null)
                    callback.asyncResult(result);
            }
        });
    }
}
