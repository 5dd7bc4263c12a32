/*
 * SMS code validation contract: loading, errors, the code fragment, requesting and checking a
 * code, and its callbacks.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface SmsChallengeValidationView extends BaseView {
    void showLoadingIndicator();
    void hideLoadingIndicator();
    void onErrorOccurred();
    void displayCodeFragment();
    void requestCode();
    void validateCode(String code);
    void onCodeReceivedCallback();
    /**
     * Reports the outcome as a flag plus an error message string.
     */
    void onSmsChallengeCallback(boolean isSuccess, String errorMessage);
}
