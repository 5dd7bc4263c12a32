/*
 * Sends an email and a new password to the account service and reports the outcome to the view,
 * after logging an analytics event. Loading is shown before the request and hidden in either
 * callback.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.ChangePasswordView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class ChangePasswordPresenter extends Presenter<ChangePasswordView> {
    private AccountDataService accountDataService;

    public ChangePasswordPresenter(AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.accountDataService = accountDataService;
    }

    public void changePassword(String email, String password) {
        // view is used here without a null check, so it must be non-null when this is called.
        view.showLoadingIndicator();

        AnalyticsService.getInstance().sendEvent("auth", "change_password", "change_password");
        accountDataService.changePassword(email, password,
                // On error or successful password change
                this::handleChangePasswordResult,
                this::handleChangePasswordError
        );
    }

    /**
     * Only a non-null true counts as success; false or null both lead to onErrorOccurred.
     */
    private void handleChangePasswordResult(Boolean result) {
        if (view != null) {
            view.hideLoadingIndicator();

            if (result != null && result) {
                view.onPasswordChanged();
            } else {
                view.onErrorOccurred();
            }
        }
    }

    /**
     * The error text is neither shown nor passed to errorMessageForType, so every service error
     * ends in the same onErrorOccurred call.
     */
    private void handleChangePasswordError(String errorMessage) {
        if (view != null) {
            view.hideLoadingIndicator();
            view.onErrorOccurred();
        }
    }
}
