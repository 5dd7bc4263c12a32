/*
 * Screen contract for choosing a package: fills two offer group lists, passes phone options with
 * their commitment model, and reports offer or phone option errors. The phone option success and
 * error callbacks both carry the commitment model and a boolean.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentPackageChoiceView extends LoadingView {

    void fillRangeRecyclerView(List<OffersGroupViewModel> model);

    void fillSelectionRecyclerView(List<OffersGroupViewModel> data);

    void hideLoadingInProgress();

    void onOffersErrorOccurred();

    /**
     * fromSelected is passed through with the options and the commitment model.
     */
    void setPhoneOptions(List<PhoneOptionsViewModel> options, OfferCommitmentViewModel commitmentViewModel, boolean fromSelected);

    void showLoadingInProgress();

    /**
     * Returns void, so it hands offer groups to the screen instead of fetching anything.
     */
    void getPhoneOption(List<OffersGroupViewModel> data);

    /**
     * Mirrors setPhoneOptions with the same commitment model and a boolean, for the failure path.
     */
    void onPhoneOptionErrorOccured(OfferCommitmentViewModel commitmentViewModel, boolean b);
}
