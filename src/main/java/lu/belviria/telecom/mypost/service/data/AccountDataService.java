/*
 * Lists the account operations a data service offers, in two styles. Callback methods report
 * through AsyncServiceCallBack, and some take a second callback that gets error text. Methods that
 * take a Kotlin Continuation and return Object follow the coroutine suspend convention, so Kotlin
 * code can await them. Status codes appear both as interface constants and on a Companion
 * singleton; the two sets must keep the same values.
 */
package lu.belviria.telecom.mypost.service.data;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.account.SubscriberModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface AccountDataService extends AbstractService {

    /**
     * Shared Companion instance, so callers can reach the codes through an object as well as
     * through the interface constants.
     */
    Companion companion = Companion.$$INSTANCE;
    /**
     * Codes run from 0 to 3: success is 0, and each error case has its own value, matched one for
     * one by the Companion constants.
     */
    int STATUS_SUCCESS = 0;
    int STATUS_ERROR = 1;
    int STATUS_ERROR_ACCESS_DENIED = 2;
    int STATUS_ERROR_NEED_SMS_VALIDATION = 3;

    void syncWithContacts(String line, AsyncServiceCallBack<Boolean> callBack);

    /**
     * Suspend-style: the result arrives through the Continuation. The Object return is either the
     * AccountModel or the coroutine suspension marker, as the Kotlin calling convention requires.
     */
    Object fetchAccount(Continuation<? super AccountModel> continuation);

    /**
     * Returns the list directly rather than through a callback.
     */
    List<AccountModel> findAllAccountSync(String line);

    void findAllAccount(String line, AsyncServiceCallBack<List<AccountModel>> callBack);

    void findAccountViewModelByMsisdn(String line, AsyncServiceCallBack<AccountModel> callBack);

    /**
     * On success the first callback gets the CustomerModel; on failure errorCallBack gets a String
     * message instead.
     */
    void getCustomer(AsyncServiceCallBack<CustomerModel> callBack, AsyncServiceCallBack<String> errorCallBack);

    void updateRole(AccountModel line, AsyncServiceCallBack<Boolean> callBack, AsyncServiceCallBack<String> errorCallBack);

    void uploadDocuments(ArrayList<Bitmap> line, AsyncServiceCallBack<Integer> callBack, AsyncServiceCallBack<String> errorCallBack);

    void invoiceChallenge(String accountNumber, String lastname, String idNumber, String year, AsyncServiceCallBack<Boolean> callBack, AsyncServiceCallBack<String> errorCallBack);

    void unlinkAllAccount(AsyncServiceCallBack<Boolean> callBack);

    void changePassword(String email, String password, AsyncServiceCallBack<Boolean> callBack, AsyncServiceCallBack<String> errorCallBack);

    void updateProfileFromContact(String msisdn, String firstname, String lastname, String profileImg, AsyncServiceCallBack<Boolean> callBack);

    void updatePosition(AccountModel line, int positions, AsyncServiceCallBack<Boolean> callBack);

    void updatePhotoAndAlias(AccountModel line, AsyncServiceCallBack<Boolean> callBack, AsyncServiceCallBack<String> errorCallBack);

    void updateFavorite(AccountModel line, AsyncServiceCallBack<Boolean> callBack);

    /**
     * The Void callback only signals that the call finished. Failures go to the String error
     * callback.
     */
    void patchAccounts(boolean fetchInvoices, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);
    
    void refreshAccountData(AsyncServiceCallBack<Integer> callBack);

    Object fetchSubscribers(Continuation<? super List<SubscriberModel>> continuation);

    Object fetchCustomer(Continuation<? super CustomerModel> continuation);

    /**
     * The List<? extends AccountModel> bound lets the implementation resume with a list of any
     * AccountModel subtype.
     */
    Object fetchAccountRoles(String line, AccountModel model, Continuation<? super List<? extends AccountModel>> continuation);

    /**
     * The private constructor leaves $$INSTANCE as the one instance; its four constants repeat the
     * interface values 0 to 3.
     */
    final class Companion {
            public static final int STATUS_ERROR = 1;
            public static final int STATUS_ERROR_ACCESS_DENIED = 2;
            public static final int STATUS_ERROR_NEED_SMS_VALIDATION = 3;
            public static final int STATUS_SUCCESS = 0;
            public static final Companion $$INSTANCE = new Companion();

            private Companion() {
            }

    }
}
