/*
 * Screen contract for an activation request: loading and error callbacks from LoadingView, a
 * result dialog that may carry the linked account, and closing the screen.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

public interface ActivationRequestView extends LoadingView {

    void showSuccessDialog(boolean isSuccess, AccountModel linkedAccount);

    void closeScreen();
}
