/*
 * Contract screen: the presenter sets contract details from a ConsumptionViewModel, the last
 * invoice and recommitment eligibility, and opens a PDF File. It also toggles loading and shows
 * the recommitment intro or popups about draft orders (with a count) or a draft awaiting delivery.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import java.io.File;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.RecommitmentEligibilityViewModel;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface MyContractView extends BaseView {
    void displayPdf(File file);

    TextView getErrorView();

    void hideLoadingInProgress();

    void retrieveEligibility(RecommitmentEligibilityViewModel recommitmentEligibilityViewModel);

    void setContractInfo(ConsumptionViewModel consumptionViewModel);

    void setupLastInvoice(InvoiceViewModel invoiceViewModel);

    void showDraftOrderPopUp(int count);

    void showDraftPendingDeliveryPopup();

    void showLoadingInProgress();

    void showRecommitmentIntro();
}
