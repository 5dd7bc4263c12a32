/*
 * Callbacks a host screen implements so the recommitment flow can move between its steps. Through
 * them the flow shows or hides the phone grid, options, recap and filter layouts, and starts or
 * stops the loader. It also passes back the chosen phones, offer details, prices and durations.
 */
package lu.belviria.telecom.mypost.util;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;

public interface RecommitmentListener {
    String getRequestedFor();
    void showPackageList(String fullPackageUrl);
    void showPhoneGrid(String imageURL, List<PhoneDetailViewModel> phonesToShow);
    void showPhoneDetail(PhoneDetailViewModel phoneToDetail);
    void setAvailablePhones(List<PhoneDetailViewModel> availablePhones);
    void toggleFilterLayout();
    void hideOptionsLayout();
    void showOptionsLayout();
    void showRecapLayout(boolean isProfileIncomplete);
    void hideRecapLayout();
    void showContract(int packageNumber);
    void startLoader();
    void stopLoader();
    void goToFragment(int id);
    void goToForfaitChoiceFragment();
    void enableContinueButton(boolean enableButton);
    void populateOptionDetail(OfferCommitmentViewModel offerCommitmentViewModel, Double price, boolean isRefurbished);
    void reloadPhoneDetailFromPackage();
    void removeView(String fragmentTag);
    void refreshOptionUI(String optionKey);
    void goToNextFragment();
    void showAddAddress();
    void showCancelRecommitmentDialog();
    void cancelRecommitment();
    void setOptionPhonesDurations(List<OfferCommitmentViewModel> optionPhonesDurations);

}
