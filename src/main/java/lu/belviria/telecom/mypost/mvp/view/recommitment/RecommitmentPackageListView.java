/*
 * Screen contract for offer listings: fills the full list or a single group, passes phone options,
 * reports a lost connection and switches loading.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentPackageListView extends LoadingView {

    void fillAllOfferListRecycler(List<OffersGroupViewModel> offersGroupViewModels);

    void displayNoConnexionError();

    void setPhoneOptions(List<PhoneOptionsViewModel> options, OfferCommitmentViewModel commitmentViewModel);

    void showLoadingInProgress();

    void hideLoadingInProgress();

    /**
     * Takes a single group, whereas fillAllOfferListRecycler takes the whole list.
     */
    void fillOfferListRecyclerViewById(OffersGroupViewModel offersGroupViewModel);
}
