/*
 * Screen contract for offer options: shows a list or an empty state, reports an error and switches
 * loading.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentOfferOptionsView extends LoadingView {
    void hideLoadingInProgress();

    void displayOptions(List<OfferOptionsViewModel> options);

    void displayEmptyView();

    void onOptionsError();

    /**
     * Show takes a float position while hide takes nothing, so the caller passes an option
     * position only when loading starts.
     */
    void showLoadingInProgress(float optionPosition);
}
