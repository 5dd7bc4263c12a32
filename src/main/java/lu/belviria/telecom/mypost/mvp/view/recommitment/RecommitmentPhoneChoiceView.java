/*
 * Screen contract for choosing a phone: fills current, all and selected products with a payment
 * method, sets a default offer, passes phone options, reports catalog, offer or option errors, and
 * switches loading. Success and error for phone options share the commitment model and the
 * isCurrentDevice flag.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentPhoneChoiceView extends LoadingView {
    /**
     * Current and selected products are lists, while all products arrive in a String-keyed map of
     * lists, next to a payment method string.
     */
    void fillViewWithData(List<PhoneDetailViewModel> currentProducts, HashMap<String, List<PhoneDetailViewModel>> allProductsPhoneList, List<PhoneDetailViewModel> selectedProducts, String paymentMethod);

    /**
     * All three error arguments are Strings, not the list and map types that fillViewWithData
     * takes.
     */
    void onPhoneCatalogError(String selectedProduct, String currentProducts, String allProductsPhoneList);

    void onOffersErrorOccurred(String currentProduct);

    void setPhoneOptions(List<PhoneOptionsViewModel> options, OfferCommitmentViewModel catalogViewModel, boolean isCurrentDevice);

    void showLoadingInProgress();

    void hideLoadingInProgress();

    /**
     * Carries the same model and flag as setPhoneOptions, so the screen can tell which request
     * failed.
     */
    void onPhoneOptionErrorOccured(OfferCommitmentViewModel catalogViewModel, boolean isCurrentDevice);

    void setDefaultOffer(OfferViewModel item);
}
