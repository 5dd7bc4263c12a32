/*
 * Loads an account's barrings list in two stages and saves edits to it. getBarrings disables the
 * confirm button, after which the service can deliver an early result that fills the list. A final
 * result fills the list again, shows a pending state or enables confirmation, and hides loading.
 * updateBarringsState sends the edited list under a temporary key, then caches it and disables
 * input on success.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.mvp.view.BarringsManagementView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.BarringsDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class BarringsManagementPresenter extends Presenter<BarringsManagementView> {
    public BarringsDataService barringsDataService;
    public AccountDataService accountDataService;

    public BarringsManagementPresenter(BarringsDataService barringsDataService,
                                       AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService){
        super(errorMessageDataService);
        this.barringsDataService = barringsDataService;
        this.accountDataService = accountDataService;
    }

    public void getBarrings(String accountId)
    {
        if (view != null) {
            // Loading starts at 1f and the early result lowers it to 0.8f; both values go straight
            // to the view.
            view.showLoadingInProgress(1f);
            view.updateConfirmButtonStatus(false);
        }
        barringsDataService.getBarrings(accountId,
               this::fillBarringsRecycler,
                this::handleBarringsFetched,
                this::handleGetBarringsError
        );

    }

    private void fillBarringsRecycler (BarringsViewModel barringsViewModel) {
        if (view != null && barringsViewModel != null) {
            view.fillRecyclerView(barringsViewModel);
            view.showLoadingInProgress(0.8f);
        }
    }

    private void handleBarringsFetched(BarringsViewModel barringsViewModel) {
        if (view != null && barringsViewModel != null) {
            // A pending request leaves the confirm button disabled as set in getBarrings;
            // otherwise the button is enabled.
            if (barringsViewModel.isPending()) // if request is pending
                view.showIsPending();
            else
                view.updateConfirmButtonStatus(true);
            view.fillRecyclerView(barringsViewModel);
            view.hideLoadingInProgress();
        }
    }

    private void handleGetBarringsError (String errorCode) {
        if (view != null) {
            view.hideLoadingInProgress();
            errorMessageForType(errorCode, view.getErrorView()); // view is notified for error display
        }
    }

    public void updateBarringsState(BarringsViewModel barringList, String temporaryKey) {
        if (view != null) view.showLoadingInProgress(0.8f);
        barringsDataService.updateBarringsState(temporaryKey,
                barringList,
                unused -> handleBarringsUpdated(temporaryKey, barringList, unused),
                this::handleBarringsUpdateError
        );
    }

    private void handleBarringsUpdated(String temporaryKey, BarringsViewModel barringList, Void unused) {
        if (view != null) view.hideLoadingInProgress();
        // The cache is written even when view is null. After success the view is also told to
        // disable user input.
        barringsDataService.updateBarringsCache(temporaryKey, barringList);
        if (view != null) {
            view.showConfirmation();
            view.disableUserInput();
        }
    }

    private void handleBarringsUpdateError (String errorCode) {
        if (view != null) {
            view.hideLoadingInProgress();
            errorMessageForType(errorCode, view.getErrorView()); // view is notified for error display
        }
    }
}
