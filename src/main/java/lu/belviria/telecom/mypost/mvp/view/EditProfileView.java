/*
 * Screen contract for editing a profile: shows the current user and receives the edited user, on
 * top of LoadingView's loading and error callbacks.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

public interface EditProfileView extends LoadingView {

    void showCurrentUser(AccountModel currentUser);
    @Override
    void onErrorOccurred();
    void onUserEdited(AccountModel mostRecentUser);
}
