/*
 * Screen contract for a contract draft: draft details, duration, delivery message, promotions, a
 * PDF file, validity and upload results, submission, card payment URL, loading and errors. Each
 * call pushes one piece of state or one outcome into the screen.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DraftDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferPromotionViewModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface RecommitmentContractView extends BaseView {

    void onErrorOccurred();

    void showLoadingIndicator();

    void hideLoadingIndicator();

    void displayInformation(DraftDetailViewModel model);

    /**
     * Duration arrives as a bare int, with no unit carried in the signature.
     */
    void displayDuration(int duration);

    void displayDeliveryMessage(int context);

    void draftSubmitted();

    void displayPdf(File contractFile);

    /**
     * One boolean callback covers both the valid and the invalid outcome.
     */
    void draftValidityChecked(boolean isDraftValid);

    void documentsUploaded();

    void displayPromotions(List<OfferPromotionViewModel> promotions);

    void openPaymentByCard(String url);
}
