/*
 * Loads the accounts belonging to the stored master user account and leaves out the one whose
 * msisdn is the master user's own. The remaining accounts are split into favorites and others for
 * the view. findAllAccounts works synchronously and shows a fallback fragment when nothing
 * remains. updateFavorite passes a change to the account service and ignores its result.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.view.ConsumptionHistoricView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public class ConsumptionHistoricPresenter extends Presenter<ConsumptionHistoricView> {
    public AccountDataService service;

    public ConsumptionHistoricPresenter(final AccountDataService service,
            final ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.service = service;
    }

    public void findAllAccounts() {
        // The loop iterates this list directly, so the service must return a non-null list.
        final List<AccountModel> allAccounts = this.service.findAllAccountSync(SharedPreferenceManager.getInstance().getMasterUserAccountId());

        final ArrayList<AccountModel> listOthers = new ArrayList<>();
        final ArrayList<AccountModel> listFavorite = new ArrayList<>();

        for (final AccountModel account : allAccounts) {
            // Objects.equals treats two null msisdns as equal, so when no master msisdn is stored,
            // accounts without one are left out too. Example: master msisdn A and accounts A, B
            // (favorite), C give favorites [B] and others [C].
            if (!Objects.equals(SharedPreferenceManager.getInstance().getMasterUserMsisdn(), account.getMsisdn())) {
                if (account.isFavorite()) {
                    listFavorite.add(account);
                } else {
                    listOthers.add(account);
                }
            }
        }

        // Both lists are empty only when no account other than the master's own line was found.
        if (listOthers.isEmpty() && listFavorite.isEmpty()) {
            getView().showHistoEvolutionContainerGragment();
        } else {
            getView().putDataInRecyclerView(listOthers, listFavorite);
        }
    }

    public void updateFavorite(final AccountModel accountModel) {
        this.service.updateFavorite(accountModel, ConsumptionHistoricPresenter::onFavoriteUpdated);
    }

    private static void onFavoriteUpdated(final Boolean unused) {
        // the result is ignored
    }
}
