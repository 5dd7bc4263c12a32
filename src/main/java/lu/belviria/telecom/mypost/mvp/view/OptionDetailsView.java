/*
 * Option details screen contract built on LoadingView: it displays an option with its pro variant,
 * request and account, toggles pro visibility and activation, and reacts to activation,
 * deactivation, success and network errors.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.model.internal.NetworkError;

public interface OptionDetailsView extends LoadingView {
    /**
     * All four models arrive in one call, so the screen can lay out the option, the pro variant,
     * the request and the account together.
     */
    void displayOptionDetails(OptionDetailModel option, OptionDetailModel proOption, OptionRequestModel optionRequest, AccountModel account);
    void setProViewVisibility(boolean isVisible);
    void setUserCanActivate(boolean isEnabled);
    void deactivateOption();
    void showSuccessInfo();
    void showDashboardView(boolean isPro);
    /**
     * Receives the NetworkError itself, so the screen can choose the message from it.
     */
    void showErrorMessage(NetworkError error);
    void requestOptionActivation();
    void activateOption(boolean isFreeOption);
    void manageFragmentDisplay(OptionDetailModel option);
    void startProOrderFlow(OptionDetailModel option);
}
