/*
 * Holds the logged-in subscriber's session in memory and rebuilds it from stored preferences and
 * the account database. reload is the hub of this rebuild. loginNewUser and
 * updateAccountInformation first write tokens or account data to SharedPreferenceManager and then
 * call reload, and init fetches the instance and calls it too. reload rebuilds the master
 * subscriber, the admin's list of linked accounts and the selected MSISDN, which
 * getSelectedAccount resolves back to an account. Instance methods are synchronized on the single
 * instance, and reload also holds the static write lock while it builds the subscriber. The
 * injected account and push services must be set before reload, getAllAccounts or logout run.
 */
package lu.belviria.telecom.mypost.service;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.SubscriberAccountViewModel;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.eventbus.InvoiceChangeEvent;
import lu.belviria.telecom.mypost.model.network.response.AuthenticationNetworkResponse;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import org.greenrobot.eventbus.EventBus;

public class SessionService {

    private static final String                            TAG 				 = "SessionService";
    private static SessionService                          instance;
    /**
     * Master subscriber with its tokens. It is null after logout, and null when no web token is
     * stored at reload time.
     */
    public  SubscriberAccountViewModel                     subscriberAccount = null;
    /**
     * Accounts the master may act for, besides itself. It is null after logout or when reload
     * returns early, and empty for a non-admin.
     */
    public  List<AccountModel>                       linkedAccountViewModelList = new ArrayList<>();
    /**
     * MSISDN of the account being viewed. Null means the master subscriber.
     */
    public  String                                         selectedMsisdn          = null;
    /**
     * Static, so it is shared and created on first use by getSubscriberLock.
     */
    private static ReadWriteLock                           subscriberLock;
    @Inject public AccountDataService                             accountDataService;
    @Inject public PushDataService                                pushDataService;

    /**
     * Lazy singleton. Its injected fields stay null until a members injector fills them.
     */
    public static SessionService getInstance() {
        if(instance == null) {
            instance = new SessionService();
        }
        return instance;
    }

    private SessionService() {
    }

    /**
     * True only when a subscriber exists with both an MSISDN and a web token. The token is copied
     * from preferences, so this reflects the last reload.
     */
    public synchronized boolean canAutoLogin(){
        return (this.subscriberAccount != null && this.subscriberAccount.getMsisdn() != null && this.subscriberAccount.getWebToken() != null) ;
    }

    /**
     * Reads the stored master account id on each call and queries synchronously, so the result
     * reflects the database now, not the last reload.
     */
    public synchronized List<AccountModel> getAllAccounts() {
        String masterUserAccountId = SharedPreferenceManager.getInstance().getMasterUserAccountId();
        return this.accountDataService.findAllAccountSync(masterUserAccountId);
    }

    /**
     * Scans the database list for the selected MSISDN and skips accounts without one. When nothing
     * is selected or nothing matches, the master subscriber is returned.
     */
    public synchronized AccountModel getSelectedAccount() {
        if(this.selectedMsisdn == null) {
            return this.subscriberAccount;
        }
        List<AccountModel> accountList = this.getAllAccounts();
        for(AccountModel account : accountList) {
            if(account.getMsisdn() != null) {
                if(account.getMsisdn().equals(this.selectedMsisdn)) {
                    return account;
                }
            }

        }
        return this.subscriberAccount;
    }

    /**
     * Lazily created fair lock guarding the subscriber session data
     * @return data lock
     */
    public static ReadWriteLock getSubscriberLock(){
        // Fair mode lets waiting threads acquire the lock in roughly arrival order.
        if (subscriberLock == null){
            subscriberLock = new ReentrantReadWriteLock(true);
        }
        return subscriberLock;
    }

    public synchronized SubscriberAccountViewModel getSubscriberAccount() {
        return subscriberAccount;
    }

    /**
     * Static synchronized, so it locks the class, while the reload it calls locks the instance.
     */
    public synchronized static SessionService init() {
        SessionService sessionService = SessionService.getInstance();
        sessionService.reload();
        return sessionService;
    }

    public synchronized void loginNewUser(AuthenticationNetworkResponse webinfos) {
        // A response without an access token is dropped before any event is sent or anything is
        // written.
        if(webinfos == null || webinfos.getAccess_token() == null) {
            return;
        }
        AnalyticsService.getInstance().sendEvent(AnalyticsService.Event.Category.AUTH, AnalyticsService.Event.Action.LOGIN, AnalyticsService.Event.Action.LOGIN);
        SharedPreferenceManager.getInstance().setUserWebToken(webinfos.getAccess_token() != null ? webinfos.getAccess_token() : "");
        SharedPreferenceManager.getInstance().setUserWebRefreshToken(webinfos.getRefresh_token() != null ? webinfos.getRefresh_token() : "");
        // The expiry is now plus expires_in seconds. For example, expires_in 3600 gives an expiry
        // one hour after this call.
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.SECOND, webinfos.getExpires_in());
        SharedPreferenceManager.getInstance().setUserWebExpireTokenDate(cal.getTime());

        // Rebuilds the subscriber from the token just stored and from whatever account ids are
        // already in preferences.
        this.reload();
    }

    /**
     * Logout account and clear the stored account information
     */
    public synchronized void logout() {

        // Sending logout event
        AnalyticsService.getInstance().sendEvent(AnalyticsService.Event.Category.AUTH, AnalyticsService.Event.Action.LOGOUT, AnalyticsService.Event.Action.LOGOUT);

        // Reset in-memory session information
        this.subscriberAccount = null;
        // Left null rather than empty, so code that reads the list after logout must handle null.
        this.linkedAccountViewModelList = null;
        this.selectedMsisdn = null;

        // Remove downloaded invoices
        FileUtil.removeAllPdfInPdfCacheFiles(MyPostApplication.getInstance(), null);

        // Clear database
        accountDataService.unlinkAllAccount(success -> {
        });
        // Removes the stored token and account data, so a later reload finds no token and leaves
        // the session empty. The unlink callback above does nothing, so logout continues whatever
        // its outcome.
        SharedPreferenceManager.getInstance().clearUserData();
        pushDataService.unregister();

    }

    /**
     * Called when the server refused a request for its token. The stored token is marked expired,
     * so the next request refreshes it before it is sent.
     */
    public synchronized boolean isAboutToRelogin() {
        // Epoch time is earlier than any current clock, so the stored expiry is always in the
        // past. The method always returns true.
        SharedPreferenceManager.getInstance().setUserWebExpireTokenDate(new Date(0));
        return true;
    }

    public synchronized void reload() {
        // The write lock is released on each of the four paths below that build the subscriber or
        // skip it. The linked list and the selection are set after the release.
        getSubscriberLock().writeLock().lock();

        // Saved so the previous selection can be restored if that account still exists.
        String olderMsisdnSelect = this.selectedMsisdn;
        this.subscriberAccount = null;
        this.linkedAccountViewModelList = null;
        this.selectedMsisdn = null;

        // Without a token, every session field stays null and the database is not read.
        if(SharedPreferenceManager.getInstance().getUserWebToken().isEmpty()) {
            Log.d(TAG, "no token");
            getSubscriberLock().writeLock().unlock();
            return;
        }
        String masterUserMsisdn = SharedPreferenceManager.getInstance().getMasterUserMsisdn();
        String masterUserAccountId = SharedPreferenceManager.getInstance().getMasterUserAccountId();
        // If either id is missing, the subscriber is built from the raw preference values,
        // possibly empty. The linked list and the selection then stay null.
        if(masterUserAccountId.isEmpty() || masterUserMsisdn.isEmpty()) {
            Log.d(TAG, "no accountid or msisdn");
            AccountModel subscriber = new AccountModel(masterUserMsisdn, masterUserAccountId);
            this.subscriberAccount = new SubscriberAccountViewModel(subscriber,
                    SharedPreferenceManager.getInstance().getUserWebToken(),
                    SharedPreferenceManager.getInstance().getUserWebRefreshToken(),
                    SharedPreferenceManager.getInstance().getUserWebExpireTokenDate(),
                    SharedPreferenceManager.getInstance().getUserItemizedBill(),
                    SharedPreferenceManager.getInstance().getAllowToOrderOption());
            SharedPreferenceManager.getInstance().getCanSeeAdvantages4p();
            Log.d(TAG, "No account ID or MSISDN");
            getSubscriberLock().writeLock().unlock();
            return;
        }
        // Fetched once and reused for the subscriber match, the linked list and the selection
        // check.
        List<AccountModel> dbAccounts = this.accountDataService.findAllAccountSync(masterUserAccountId);
        // Look for the master MSISDN among the stored accounts
        for(AccountModel dbSub : dbAccounts) {
            // Stored accounts without an MSISDN never match. The first match becomes the
            // subscriber.
            if(masterUserMsisdn.equals(dbSub.getMsisdn())) {
                Log.d(TAG, "Found a subscriber");
                this.subscriberAccount = new SubscriberAccountViewModel(dbSub,
                        SharedPreferenceManager.getInstance().getUserWebToken(),
                        SharedPreferenceManager.getInstance().getUserWebRefreshToken(),
                        SharedPreferenceManager.getInstance().getUserWebExpireTokenDate(),
                        SharedPreferenceManager.getInstance().getUserItemizedBill(),
                        SharedPreferenceManager.getInstance().getAllowToOrderOption());
                getSubscriberLock().writeLock().unlock();
                break;
            }
        }
        // Master MSISDN not stored: build the subscriber from the preferences
        if(this.subscriberAccount == null) {
            AccountModel subscriber = new AccountModel(masterUserMsisdn, masterUserAccountId);
            this.subscriberAccount = new SubscriberAccountViewModel(subscriber,
                    SharedPreferenceManager.getInstance().getUserWebToken(),
                    SharedPreferenceManager.getInstance().getUserWebRefreshToken(),
                    SharedPreferenceManager.getInstance().getUserWebExpireTokenDate(),
                    SharedPreferenceManager.getInstance().getUserItemizedBill(),
                    SharedPreferenceManager.getInstance().getAllowToOrderOption());
            getSubscriberLock().writeLock().unlock();
        }
        // get autorized accounts
        this.linkedAccountViewModelList = new ArrayList<>();
        if(this.subscriberAccount.hasAdminRights()) {
            List<AccountModel> allSubscriberAccount = new ArrayList<>();
            for(AccountModel accountModel : dbAccounts) {
                // Leaves out the master's own account and any account that is not app-authorized.
                if(!masterUserMsisdn.equals(accountModel.getMsisdn())) {
                    if(accountModel.getAppAuthorized()) {
                        allSubscriberAccount.add(accountModel);
                    }
                }
            }
            this.linkedAccountViewModelList = allSubscriberAccount;
        }
        Collections.sort(this.linkedAccountViewModelList, AccountModel.accountViewModelComparator);

        // A previous selection still present in the database list is kept. Otherwise, including
        // when nothing was selected, the selection falls back to the master MSISDN.
        boolean foundOlderMsisdn = false;
        for(AccountModel dbSub : dbAccounts) {
            if(dbSub.getMsisdn() != null){
                if(dbSub.getMsisdn().equals(olderMsisdnSelect)) {
                    foundOlderMsisdn = true;
                    break;
                }
            }
        }

        if(foundOlderMsisdn) {
            this.selectedMsisdn = olderMsisdnSelect;
        } else {
            this.selectedMsisdn = masterUserMsisdn;
        }
    }

    /**
     * account must not be null. An account without an MSISDN selects the master in memory and is
     * persisted as an empty string.
     */
    public synchronized void setSelectedAccount(AccountModel account) {
        this.selectedMsisdn = account.getMsisdn();
        SharedPreferenceManager.getInstance().setUserSelectedMsisdn(this.selectedMsisdn != null ? this.selectedMsisdn : "");
    }

    /**
     * Null strings are stored as empty strings, which reload treats as missing ids. The
     * InvoiceChangeEvent is posted once preferences are written but before reload rebuilds the
     * in-memory session.
     */
    public synchronized void updateAccountInformation(String userMsisdn,String userType,String userAccountId, boolean hasInvoice,boolean itemizedBill,boolean allowToOrderOption, boolean canSeeAdvantages4p, int max4pAdvantages, int numberActivatedAdvantages4p, boolean hasOptions, boolean hasPayments, boolean hasSuperAdmin, String accountAdvantageVersion) {

        SharedPreferenceManager.getInstance().setMasterUserAccountId(userAccountId != null ? userAccountId : "");
        SharedPreferenceManager.getInstance().setMasterUserAccountType(userType != null ? userType : "");
        SharedPreferenceManager.getInstance().setMasterUserMsisdn(userMsisdn != null ? userMsisdn : "");
        SharedPreferenceManager.getInstance().setCanSeeInvoices(hasInvoice);
        SharedPreferenceManager.getInstance().setCanSeeOptions(hasOptions);
        SharedPreferenceManager.getInstance().setHasSuperAdmin(hasSuperAdmin);
        SharedPreferenceManager.getInstance().setCanSeePayments(hasPayments);
        SharedPreferenceManager.getInstance().setUserItemizedBill(itemizedBill);
        SharedPreferenceManager.getInstance().setAllowToOrderOption(allowToOrderOption);
        SharedPreferenceManager.getInstance().setCanSeeAdvantages4p(canSeeAdvantages4p);
        SharedPreferenceManager.getInstance().setMax4pAdvantages(max4pAdvantages);
        SharedPreferenceManager.getInstance().setNumberActivatedAdvantages4p(numberActivatedAdvantages4p);
        SharedPreferenceManager.getInstance().setAdvantageVersion(accountAdvantageVersion != null ? accountAdvantageVersion : "");
        EventBus.getDefault().post(new InvoiceChangeEvent());

        this.reload();
    }

}
