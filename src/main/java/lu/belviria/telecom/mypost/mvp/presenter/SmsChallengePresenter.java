/*
 * Runs SMS challenge steps through LoginDataService: checking a phone number, requesting an SMS
 * code and linking an ICCID. Each request shows the loading indicator and passes the service
 * callback objects built with this presenter and a number. The static methods are entry points
 * that forward results and error strings to private handlers, which hide the indicator and then
 * report to the view. The phone check turns a numeric code into a status string for the view.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.SmsChallengeView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;

import unnamed.AddressClickListener;
import unnamed.CallbackDispatcher;
import unnamed.CallbackDispatcher2;
import unnamed.CallbackDispatcher3;
import unnamed.TrackingHost;

public class SmsChallengePresenter extends Presenter<SmsChallengeView> {

    private LoginDataService dataService;

    public SmsChallengePresenter(LoginDataService dataService, ErrorMessageDataService errorService) {
        super(errorService);
        this.dataService = dataService;
    }

    public static void linkIccidError(SmsChallengePresenter smsChallengePresenter, String str) {
        smsChallengePresenter.handleLinkIccidError(str);
    }

    public static void dispatchPhoneValidity(SmsChallengePresenter smsChallengePresenter, Integer num) {
        smsChallengePresenter.handlePhoneValidity(num);
    }

    public static void dispatchSmsCodeRequested(SmsChallengePresenter smsChallengePresenter, Void result) {
        smsChallengePresenter.handleSmsCodeRequested(result);
    }

    public static void linkIccidSuccess(SmsChallengePresenter smsChallengePresenter, Void result) {
        smsChallengePresenter.handleLinkIccidSuccess(result);
    }

    public static void smsCodeRequestError(SmsChallengePresenter smsChallengePresenter, String str) {
        smsChallengePresenter.handleSmsCodeRequestError(str);
    }

    /**
     * num must not be null, because the switch unboxes it, and a view must be attached, because
     * the view is used without a check. Codes 0, 3, 4 and 5 get their own status, and any other
     * code, such as 1 or 2, gets ERROR. The view's first argument is true only for 0, so code 3
     * gives false with PRO.
     */
    private void handlePhoneValidity(Integer num) {
        String str;
        getView().hideLoadingIndicator();
        String str2 = "ERROR";
        // Maps the validity code to the status passed to the view
        switch (num) {
            case 0:
                str = "VALID";
                break;
            case 3:
                str = "PRO";
                break;
            case 4:
                str = "OTHER";
                break;
            case 5:
                str = "NOT_FOUND";
                break;
            default:
                str = str2;
                break;
        }
        getView().onPhoneNumberValidityCallback(num == 0, str);
    }

    /**
     * The Void result carries no data; only the arrival of the callback matters.
     */
    private void handleLinkIccidSuccess(Void result) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().onTestIccidLinkIsDoneCallBack();
        }
    }

    /**
     * This handler has no view check, so a view must still be attached when an ICCID link error
     * arrives.
     */
    private void handleLinkIccidError(String str) {
        getView().hideLoadingIndicator();
        errorMessageForType(str, getView().getErrorView());
    }

    private void handleSmsCodeRequested(Void result) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().onCodeReceivedCallback();
        }
    }

    private void handleSmsCodeRequestError(String str) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            errorMessageForType(str, getView().getErrorView());
        }
    }

    /**
     * getView() is used directly here, so a view must be attached; the other two requests skip the
     * indicator when there is no view.
     */
    public void checkPhoneValidity(String str) {
        getView().showLoadingIndicator();
        this.dataService.checkPhoneValidity(str, new AddressClickListener(this, 13));
    }

    public void linkIccidNumber(String str) {
        if (getView() != null) {
            getView().showLoadingIndicator();
        }
        // Success and error come back through two separate callback objects, while
        // checkPhoneValidity uses a single one.
        this.dataService.testIccidLink(str, new CallbackDispatcher(this, 8), new CallbackDispatcher2(this, 9));
    }

    public void smsCodeRequest(String str) {
        if (getView() != null) {
            getView().showLoadingIndicator();
        }
        this.dataService.smsCodeRequest(str, new TrackingHost(this, 10), new CallbackDispatcher3(this, 10));
    }
}
