/*
 * Drives the profile management screen: it loads the master user's accounts, toggles a favorite
 * and saves a batch of position changes. Each of these goes through AccountDataService with a
 * lambda that comes back through a static method on this class into a private handler. The
 * handlers act on the view only while one is attached. Saving positions relies on two counters
 * shared across the asynchronous callbacks: onPositionsChanged sets the target and resets
 * progress, and each successful update adds to progress until the two match, which triggers a
 * single reload.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.view.ProfileManagementViewBis;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.util.PositionUpdate;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;


public class ProfileManagementPresenterBis extends Presenter<ProfileManagementViewBis> {
    public AccountDataService service;
    /**
     * Number of position updates requested in the current batch, set by onPositionsChanged.
     */
    private int needPositionUpdatedCount;
    /**
     * Successful position updates counted so far in the current batch; onPositionsChanged resets
     * it to zero.
     */
    private int positionUpdatedCount;

    public ProfileManagementPresenterBis(AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.service = accountDataService;
    }

    /**
     * The static methods below are the entry points the service lambdas call; each one only
     * forwards its arguments to the matching private handler on the given presenter.
     */
    public static void onFavoriteChangeDone(ProfileManagementPresenterBis bis, AccountModel accountViewModel, Boolean bool) {
        bis.handleFavoriteChanged(accountViewModel, bool);
    }

    public static void onProfilesLoaded(ProfileManagementPresenterBis bis, List list) {
        bis.handleLoadedAccounts(list);
    }

    public static void onPositionUpdateDone(ProfileManagementPresenterBis bis, Boolean bool) {
        bis.handlePositionUpdate(bool);
    }

    public static void dispatchPositionsUpdated(ProfileManagementPresenterBis bis, List list) {
        bis.handlePositionsUpdated(list);
    }

    /**
     * With exactly one account, the list is skipped and that account goes straight to
     * showNextView; with two or more, the list is displayed. A null or empty list, or no attached
     * view, sends nothing to the view.
     */
    private void handleLoadedAccounts(List<AccountModel> accounts) {
        if (getView() != null && accounts != null && !accounts.isEmpty()) {
            if (accounts.size() == 1) {
                getView().showNextView(accounts.get(0));
            } else {
                getView().displayProfiles(accounts);
            }
        }
    }

    /**
     * A null result from updateFavorite is dropped; any non-null Boolean, true or false, refreshes
     * the lists for the changed account.
     */
    private void handleFavoriteChanged(AccountModel accountViewModel, Boolean favorite) {
        if (getView() != null && favorite != null) {
            getView().refreshListsAfterFavChanged(accountViewModel);
        }
    }

    private void handlePositionsUpdated(List<AccountModel> models) {
        if (getView() != null && models != null && !models.isEmpty()) {
            getView().showPositionUpdated(models);
        }
    }

    /**
     * Only a Boolean true is counted. Example: a batch of three sets the target to 3, and the
     * third true result brings the count to 3 and reloads once. If any update reports false or
     * null, the count stays below 3 and no reload happens.
     */
    private void handlePositionUpdate(Boolean positionUpdated) {
        if (positionUpdated != null && positionUpdated) {
            positionUpdatedCount++;
            // Reload the accounts once every requested position update has succeeded
            if (positionUpdatedCount == needPositionUpdatedCount) {
                // The reloaded list goes to dispatchPositionsUpdated rather than onProfilesLoaded,
                // so the view receives showPositionUpdated instead of the single-account shortcut.
                service.findAllAccount(SharedPreferenceManager.getInstance().getMasterUserAccountId(),
                        accounts -> dispatchPositionsUpdated(this, accounts));
            }
        }
    }

    /**
     * The loading indicator is shown before the request. The result goes through onProfilesLoaded
     * to handleLoadedAccounts.
     */
    public void loadData() {
        if (getView() != null) {
            getView().showLoadingIndicator();
        }
        service.findAllAccount(SharedPreferenceManager.getInstance().getMasterUserAccountId(),
                accounts -> onProfilesLoaded(this, accounts));
    }

    public void onFavoriteChange(AccountModel accountViewModel) {
        if (accountViewModel != null) {
            service.updateFavorite(accountViewModel, favorite -> onFavoriteChangeDone(this, accountViewModel, favorite));
        } else {
            getView().onErrorOccurred();
        }
    }

    /**
     * Both counters are set before the loop starts any update, because each callback compares
     * against them. An empty list sets the target to 0 and starts no updates, so no reload
     * follows.
     */
    public void onPositionsChanged(List<PositionUpdate> positionUpdates) {
        needPositionUpdatedCount = positionUpdates.size();
        positionUpdatedCount = 0;
        for (PositionUpdate positionUpdate : positionUpdates) {
            service.updatePosition(positionUpdate.getAccountViewModel(), positionUpdate.getPosition(),
                    updated -> onPositionUpdateDone(this, updated));
        }
    }
}
