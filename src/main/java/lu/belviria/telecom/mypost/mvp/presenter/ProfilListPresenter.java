package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.service.data.AccountDataService;

/**
 * Sends favorite changes to the account service. The outcome goes to a static callback that holds
 * no presenter or view.
 */
public class ProfilListPresenter {
  public AccountDataService accountDataService;

  public ProfilListPresenter(AccountDataService accountDataService) {
    this.accountDataService = accountDataService;
  }

  /**
   * Function called to update favorite status
   *
   * @param accountViewModel the account to update
   */
  public void updateFavorite(AccountModel accountViewModel) {
    accountDataService.updateFavorite(accountViewModel, ProfilListPresenter::onFavoriteUpdated);
  }

  /**
   * Static so that it can be passed as a method reference without capturing this presenter.
   */
  public static void onFavoriteUpdated(Boolean isSuccess) {
    handleFavoriteUpdated(isSuccess);
  }

  // The update result is ignored
  private static void handleFavoriteUpdated(Boolean isSuccess) {
  }
}
