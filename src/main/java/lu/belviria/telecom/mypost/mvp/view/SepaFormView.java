/*
 * SEPA form screen contract: a recycler view built from delivery address data, navigation to an
 * e-sign web view, loading and a global error.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface SepaFormView extends BaseView {

    /**
     * Receives a single DeliveryAddressViewModel to build the list from.
     */
    void setupRecyclerView(DeliveryAddressViewModel data);

    /**
     * Takes the e-sign URL as a String to open in the web view.
     */
    void navigateToESignWebView(String eSignUrl);

    void showLoading();
    void hideLoading();
    void showGlobalError();
}
