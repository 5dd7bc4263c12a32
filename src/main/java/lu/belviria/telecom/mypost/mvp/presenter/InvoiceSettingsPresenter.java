/*
 * Loads and saves invoice settings for the session's subscriber account. setUpViews hides the
 * layout behind a loading indicator, refreshes the account data, then fetches the settings, which
 * the view receives together with whether the account has an itemized bill. saveSettings is a
 * two-step save: it patches the account with the paper invoice flag, and only when that succeeds
 * saves the settings view model. The loading indicator is hidden when a step ends with an error or
 * the whole save succeeds, and each view call is guarded because answers can come after the view
 * is detached.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.Objects;

import lu.belviria.telecom.mypost.model.viewmodel.InvoiceSettingsViewModel;
import lu.belviria.telecom.mypost.mvp.view.InvoiceSettingsView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import unnamed.InvoiceServiceCallbacks;

public class InvoiceSettingsPresenter extends Presenter<InvoiceSettingsView> {


    private InvoiceDataService invoiceDataService;

    private AccountDataService accountDataService;

    public InvoiceSettingsPresenter(
            InvoiceDataService invoiceDataService,
            AccountDataService accountDataService,
            ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);

        this.invoiceDataService = invoiceDataService;
        this.accountDataService = accountDataService;
    }

    public void saveSettings(final InvoiceSettingsViewModel newInvoiceSettingsData, boolean paperInvoice) {
        if (view != null)
            view.showLoadingIndicator();

        // Only EMAIL and LETTER_AND_EMAIL keep the preferred email; for example LETTER, or a null
        // method since Objects.equals accepts null, sets it to an empty string. This changes the
        // caller's view model before anything is sent.
        if (!Objects.equals(newInvoiceSettingsData.getCommunicationMethod(), "EMAIL") &&
                !Objects.equals(newInvoiceSettingsData.getCommunicationMethod(), "LETTER_AND_EMAIL"))
            newInvoiceSettingsData.setPreferredCommunicationEmail("");

        // If the patch fails, the settings are not saved and the error goes to onSaveErrorMessage.
        accountDataService.patchAccounts(paperInvoice,
                (Void _void) -> saveInvoiceSettings(newInvoiceSettingsData, _void),
                (String errorMessage) -> onSaveErrorMessage(errorMessage));
    }

    public void setUpViews() {

        if (view != null) {
            view.showLoadingIndicator();
            view.hideLayout();
        }

        // The refresh result is passed on but not used; the settings are loaded whatever it
        // reports.
        accountDataService.refreshAccountData((refreshResult) -> loadInvoiceSettings(refreshResult));
    }

    /*
        Load Methods
    */

    private void loadInvoiceSettings(Integer noop) {
        // Two success callbacks are given: showSettings leaves the loading indicator visible,
        // onSettingsRefreshed hides it, and both fill the view.
        InvoiceServiceCallbacks.getInvoiceSettings(invoiceDataService,
                SessionService.getInstance().getSubscriberAccount().getAccountId(),
                (InvoiceSettingsViewModel result) -> showSettings(result),
                (InvoiceSettingsViewModel result) -> onSettingsRefreshed(result),
                (String errorMessage) -> onLoadSettingsError(errorMessage));
    }

    /*
        Load success methods
    */

    private void showSettings(InvoiceSettingsViewModel invoiceSettingsViewModel) {

        if (view != null)
            view.setUpViews(
                    invoiceSettingsViewModel,
                    SessionService.getInstance().getSubscriberAccount().hasItemizedBill());
    }

    /*
        Save operation
    */

    private void saveInvoiceSettings(final InvoiceSettingsViewModel newInvoiceSettingsData, Void _void) {

        // Runs only after the account patch succeeded; the indicator stays visible until this save
        // answers.
        InvoiceServiceCallbacks.saveInvoiceSettings(invoiceDataService, newInvoiceSettingsData,
                (Void _void1) -> onSettingsSaved(_void1),
                (String errorMessage) -> onSaveSettingsError(errorMessage));
    }


    /*
        Save Success Method
    */

    private void onSettingsSaved(Void _void) {
        if (view != null) {
            view.hideLoadingIndicator();

            view.showDataSavedAndClose();
        }
    }

    /*
        Save Error Methods
    */

    private void onSaveErrorMessage(String errorMessage) {
        if (view != null) {
            view.hideLoadingIndicator();

            errorMessageForType(errorMessage, view.getErrorView());
        }
    }

    private void onSaveSettingsError(String errorMessage) {
        if (view != null) {
            view.hideLoadingIndicator();

            errorMessageForType(errorMessage, view.getErrorView());
        }
    }

    /*
        Load Error Method
    */

    private void onLoadSettingsError(String errorMessage) {
        if (view != null) {
            view.hideLoadingIndicator();

            errorMessageForType(errorMessage, view.getErrorView());
        }
    }

    /*
        Load success method that also hides the loading indicator
    */

    private void onSettingsRefreshed(InvoiceSettingsViewModel invoiceSettings) {

        if (view != null) {
            view.hideLoadingIndicator();

            view.setUpViews(invoiceSettings, SessionService.getInstance().getSubscriberAccount().hasItemizedBill());
        }
    }
}
