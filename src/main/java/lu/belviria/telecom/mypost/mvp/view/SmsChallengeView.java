/*
 * SMS challenge contract: loading, errors, a phone fragment, phone validity check and code
 * request, their callbacks, and moving on or to home.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface SmsChallengeView extends BaseView {

    void showLoadingIndicator();
    void hideLoadingIndicator();
    void onErrorOccurred();


    void displayPhoneFragment();
    void checkPhoneNumberValidity(String phoneNumber);
    void requestCode(String phoneNumber);
    /**
     * Reports validity as a flag plus an error message string.
     */
    void onPhoneNumberValidityCallback(boolean isValid, String errorMessage);
    void onCodeReceivedCallback();

    /**
     * A callback with no arguments, named for an ICCID link step.
     */
    void onTestIccidLinkIsDoneCallBack();

    void goToNextStep();

    void showHomeView();

}
