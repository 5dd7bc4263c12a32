/*
 * Shows one barring's detail and saves a change to it. updateBarringsState reads the cached
 * barrings list stored under a temporary key and merges the edited barring into the entries with
 * the same code. It then sends the whole list to the service, and on success updates the detail
 * cache and shows a confirmation on the view.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.mvp.view.BarringsDetailView;
import lu.belviria.telecom.mypost.service.data.BarringsDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class BarringsDetailPresenter extends Presenter<BarringsDetailView> {
    public BarringsDataService barringsDataService;

    public BarringsDetailPresenter(BarringsDataService barringsDataService, ErrorMessageDataService errorMessageDataService){
        super(errorMessageDataService);
        this.barringsDataService = barringsDataService;
    }

    /**
     * Null results are dropped in fillBarringsDetail, so the view receives nothing for them.
     */
    public void getBarringsDetailById(Long id) {
        barringsDataService.getBarringsDetailById(id,
                this::fillBarringsDetail);
    }

    private void fillBarringsDetail (BarringsDetailViewModel barringsDetailViewModel) {
        if (view != null && barringsDetailViewModel != null)
                view.fillData(barringsDetailViewModel);
    }

    public void updateBarringsState(BarringsDetailViewModel barring, String temporaryKey) {
        if (view != null) view.showLoadingInProgress(0.8f);
        barringsDataService.getBarringsCache(temporaryKey,
                barringsViewModel -> {
                    if (barringsViewModel != null) {
                        // Every cached entry whose code equals the edited one is updated, not just
                        // the first.
                        for (BarringsDetailViewModel barringFromCache : barringsViewModel.getBarringsDetailList()) {
                            if (barringFromCache.getCode().equals(barring.getCode())) {
                                barringFromCache.updateFromOtherModel(barring);
                            }
                        }
                    }
                    // Runs even when no cached list was found; in that case barringsViewModel is
                    // null and the edit is not part of what is sent.
                    barringsDataService.updateBarringsState(temporaryKey,
                            barringsViewModel,
                            unused -> applyBarringsStateUpdate(barring, unused),
                            this::onUpdateBarringsStateError
                            );
                }
        );
    }

    private void applyBarringsStateUpdate (BarringsDetailViewModel barring, Void unused) {
        if (view != null) view.hideLoadingInProgress();
        // The detail cache is updated whether or not view is null, and before the confirmation is
        // shown.
        barringsDataService.updateBarringsDetailCache(barring); // Update barring detail cache
        if (view != null) view.showConfirmation();
    }

    private void onUpdateBarringsStateError(String error) {
        if (view == null) return;
        view.hideLoadingInProgress();
        errorMessageForType(error, view.getErrorView());
    }
}
