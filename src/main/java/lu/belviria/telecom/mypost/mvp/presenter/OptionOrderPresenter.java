/*
 * Places an option order for a given msisdn through the data service and reports the confirmation
 * number or an error to the view. confirmOrder shows the loading indicator, and both callbacks
 * hide it again, but only while a view is attached. fetchVatValue returns the VAT rate text looked
 * up by an i18n key through the inherited message lookup.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.mvp.view.OptionOrderView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

public class OptionOrderPresenter extends Presenter<OptionOrderView> {
    private OptionDataService dataService;

    public OptionOrderPresenter(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    public void confirmOrder(OptionDetailModel optionDetailViewModel, String userMsisdn) {
        getView().showLoadingIndicator();
        // The detail model and msisdn are passed unchanged; the success callback receives the
        // confirmation number.
        dataService.orderOption(optionDetailViewModel, userMsisdn, this::applyConfirmedOrder, this::showOrderError);
    }

    /**
     * Only a non-null confirmation number reaches the view; a null one is reported as an error.
     */
    private void applyConfirmedOrder(String confirmationNumber) {
        if (getView() != null) {
            if (confirmationNumber != null) {
                getView().confirmOrder(confirmationNumber);
            } else {
                getView().onErrorOccurred();
            }
            // Hidden after either outcome, including the null-number error.
            getView().hideLoadingIndicator();
        }
    }

    public String fetchVatValue() {
        // The text comes from the inherited messageForType, given the key and the literal "16%";
        // nothing is computed here.
        return messageForType("i18n.price.tva.rate", "16%");
    }

    /**
     * errorMessageForType picks the message for errorCode and shows it in the view's error view.
     */
    private void showOrderError(String errorCode) {
        if (getView() != null){
            getView().hideLoadingIndicator();
            errorMessageForType(errorCode, getView().getErrorView());
        }
    }

    // Static entry point of the shared callback dispatcher (CallbackAdapter).
    public static void onOrderError(OptionOrderPresenter presenter, String errorCode) {
        presenter.showOrderError(errorCode);
    }
}
