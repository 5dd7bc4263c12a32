/*
 * Loads a profile by msisdn into the view and saves a new alias and, optionally, a new photo for
 * it. Both flows end in callbacks that return early when getView() is null and otherwise hide the
 * loading indicator. They then show the account, report the edit or a generic error, or hand an
 * error type to errorMessageForType.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.view.EditProfileView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class EditProfilePresenter extends Presenter<EditProfileView> {
    private AccountDataService dataService;

    public EditProfilePresenter(AccountDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    public static void handleProfileLoaded(EditProfilePresenter presenter, AccountModel account) {
        presenter.onProfileLoaded(account);
    }

    private void onProfileLoaded(AccountModel account) {
        if (getView() == null) return;
        getView().hideLoadingIndicator();
        getView().showCurrentUser(account);
    }

    /**
     * Only a Boolean that is non-null and true counts as success; null or false shows the generic
     * error.
     */
    private void onProfileUpdated(AccountModel account, Boolean b) {
        if (getView() == null) return;
        getView().hideLoadingIndicator();
        if (b != null && b) {
            getView().onUserEdited(account);
        } else {
            getView().onErrorOccurred();
        }
    }

    private void onProfileUpdateFailed(String errorType) {
        if (getView() == null) return;
        getView().hideLoadingIndicator();
        errorMessageForType(errorType, getView().getErrorView());
    }

    public void getData(String msisdn) {
        dataService.findAccountViewModelByMsisdn(msisdn, (data) -> onProfileLoaded(data));
    }

    public void updateAliasAndPhoto(AccountModel account, String alias, String photo) {
        // A null photo keeps the current photo URI, while the alias is always overwritten, even
        // with null. The account object is changed before the service call, so it holds the new
        // values even if the update fails.
        if (photo != null) {
            account.setPhotoURI(photo);
        }
        account.setAlias(alias);
        dataService.updatePhotoAndAlias(
                account,
                (b) -> onProfileUpdated(account, b),
                (errorType) -> onProfileUpdateFailed(errorType));
    }

}
