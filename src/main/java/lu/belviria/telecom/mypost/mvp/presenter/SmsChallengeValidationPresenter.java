/*
 * Handles requesting an SMS code and validating the code entered, through LoginDataService. Each
 * request shows the loading indicator and passes the service callback objects built with this
 * presenter and a number. The static methods forward results and error strings to private handlers
 * that update the view.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.SmsChallengeValidationView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;

import unnamed.CallbackAdapter;
import unnamed.SmsCodeRequestErrorCallback;
import unnamed.TaskDispatcher;

public class SmsChallengeValidationPresenter extends Presenter<SmsChallengeValidationView> {

    private LoginDataService dataService;

    public SmsChallengeValidationPresenter(LoginDataService dataService, ErrorMessageDataService errorService) {
        super(errorService);
        this.dataService = dataService;
    }

    public static void dispatchSmsCodeRequestError(SmsChallengeValidationPresenter smsChallengeValidationPresenter, String str) {
        smsChallengeValidationPresenter.handleSmsCodeRequestError(str);
    }

    public static void smsCodeRequestSuccess(SmsChallengeValidationPresenter smsChallengeValidationPresenter, Void result) {
        smsChallengeValidationPresenter.handleSmsCodeRequested(result);
    }

    public static void smsCodeValidationResult(SmsChallengeValidationPresenter smsChallengeValidationPresenter, Integer num, String str) {
        smsChallengeValidationPresenter.handleSmsCodeValidation(num, str);
    }

    private void handleSmsCodeRequested(Void result) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().onCodeReceivedCallback();
        }
    }

    /**
     * This handler has no view check, so a view must be attached when the error arrives.
     */
    private void handleSmsCodeRequestError(String str) {
        getView().hideLoadingIndicator();
        errorMessageForType(str, getView().getErrorView());
    }

    /**
     * A result code of 0 counts as success, and the string is passed to the view unchanged. The
     * view callback runs before the indicator is hidden, and num must not be null because
     * intValue() is called on it.
     */
    private void handleSmsCodeValidation(Integer num, String str) {
        if (getView() != null) {
            getView().onSmsChallengeCallback(num.intValue() == 0, str);
            getView().hideLoadingIndicator();
        }
    }

    /**
     * Both requests call showLoadingIndicator on getView() directly, so a view must be attached.
     */
    public void smsCodeRequest(String str) {
        getView().showLoadingIndicator();
        this.dataService.smsCodeRequest(str, new CallbackAdapter(this, 9),
                new SmsCodeRequestErrorCallback(this, 12));
    }

    /**
     * Validation passes one callback object that reports a code and a string, instead of separate
     * success and error callbacks.
     */
    public void smsCodeValidation(String str, String str2) {
        getView().showLoadingIndicator();
        this.dataService.smsCodeValidation(str, str2, new TaskDispatcher(this, 13));
    }
}
