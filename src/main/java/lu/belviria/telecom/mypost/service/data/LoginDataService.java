/*
 * Login and validation operations. Most report through callbacks, some with a separate String
 * error callback; checkValidity is suspend-style. makeAuthenticatedSecureCall takes a Runnable to
 * run in an authenticated context. Status codes are held as interface constants and repeated on a
 * Companion singleton.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.dataModel.CheckValidityModel;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface LoginDataService extends AbstractService {

    Companion companion = Companion.$$INSTANCE;

    int STATUS_SUCCESS = 0;
    /**
     * Defined codes are 0 and 3 to 5; values 1 and 2 have no constant here.
     */
    int STATUS_PRO = 3;
    int STATUS_OTHER = 4;
    int STATUS_NOT_FOUND = 5;

    void checkPhoneValidity(String line, AsyncServiceCallBack<Integer> asyncServiceCallBack);

    void smsCodeRequest(String line, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

    /**
     * The WithError callback delivers the Integer status and an error message together in one
     * call.
     */
    void smsCodeValidation(String line, String smsCode, AsyncServiceCallBackWithError<Integer> callBack);

    void testIccidLink(String lineMsisdn, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

    void authenticateUser(String customerName, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

    Object checkValidity(Continuation<? super CheckValidityModel> continuation);

    /**
     * Runs a request that needs the user's token.
     */
    void makeAuthenticatedSecureCall(Runnable call);

    /**
     * The private constructor leaves $$INSTANCE as the only instance; its constants must match the
     * interface values.
     */
    final class Companion {
            public static final int STATUS_NOT_FOUND = 5;
            public static final int STATUS_OTHER = 4;
            public static final int STATUS_PRO = 3;
            public static final int STATUS_SUCCESS = 0;
            public static final Companion $$INSTANCE = new Companion();

            private Companion() {
            }

    }
}
