/*
 * Screen contract for the consumption history: the presenter hands over account lists for a
 * recycler view and can show an evolution container.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface ConsumptionHistoricView extends BaseView {

    /**
     * Receives two lists: the accounts that are shown and linked, and the full list of accounts.
     */
    void putDataInRecyclerView(List<AccountModel> shownAndLinkedAccounts, List<AccountModel> allAccounts);

    void showHistoEvolutionContainerGragment();
}
