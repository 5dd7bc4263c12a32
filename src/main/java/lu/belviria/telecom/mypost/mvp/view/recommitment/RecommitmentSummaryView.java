/*
 * Screen contract for a summary step: sets delivery and billing addresses, reports their errors or
 * a lost connection, switches a loader with text and shows a contract.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentSummaryView extends LoadingView {
    void setDeliveryAddress(DeliveryAddressViewModel model);

    void onDeliveryError();

    void showLoadingWithText();

    void displayNoConnexionError();

    void onBillDeliveryError();

    void setBillDeliveryAddress(DeliveryAddressViewModel model);

    void hideLoadingWithText();

    /**
     * The category is a boxed Integer, so a null reference can reach the implementer.
     */
    void showContract(Integer contractCategory);
}
