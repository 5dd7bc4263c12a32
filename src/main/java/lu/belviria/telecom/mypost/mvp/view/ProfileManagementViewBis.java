package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;

/**
 * Second profile management contract, built on LoadingView: profile and option lists, moving to a
 * next view, refreshes and reordering or favourite changes.
 */
public interface ProfileManagementViewBis extends LoadingView {
    void showNextView(AccountModel account);

    void displayProfiles(List<AccountModel> data);

    void displayOptions(List<OptionCategoryModel> optionCategories);

    void refreshData();

    /**
     * Takes the account whose favourite state changed, so lists can be refreshed around it.
     */
    void refreshListsAfterFavChanged(AccountModel account);

    /**
     * Receives the accounts list after a position change.
     */
    void showPositionUpdated(List<AccountModel> accounts);
}
