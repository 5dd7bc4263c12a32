/*
 * Loads and saves a subscriber account's invoice preferences for the attached view. setupViews
 * hides the layout behind a loading indicator, refreshes the account data, and only then fetches
 * the preferences for the session's account. savePreferences sends a map of preferences with a
 * language id for the same account and closes the view on success. Every callback checks the view
 * for null, since answers can arrive after it has been detached, and every error goes through
 * errorMessageForType with the view's error view.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.Map;

import lu.belviria.telecom.mypost.mvp.view.InvoicePreferencesView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import unnamed.InvoiceServiceCallbacks;

public class InvoicePreferencesPresenter extends Presenter<InvoicePreferencesView> {
    private AccountDataService accountDataService;
    private InvoiceDataService invoiceDataService;

    public InvoicePreferencesPresenter(
            AccountDataService accountDataService,
            InvoiceDataService invoiceDataService,
            ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);

        this.accountDataService = accountDataService;
        this.invoiceDataService = invoiceDataService;
    }

    public void savePreferences(Map<String, Boolean> preferences, String languageId) {
        if (view != null)
            view.showLoadingIndicator();

        // The account id is read from the session at call time, so a subscriber account must be
        // set in SessionService.
        InvoiceServiceCallbacks.saveInvoicePreferences(invoiceDataService,
                SessionService.getInstance().getSubscriberAccount().getAccountId(),
                preferences,
                languageId,
                (Void _void) -> {
                    if (view != null) {
                        view.hideLoadingIndicator();

                        view.showDataSavedAndClose();
                    }
                },
                (String errorMessage) -> {
                    if (view != null) {
                        view.hideLoadingIndicator();

                        errorMessageForType(errorMessage, view.getErrorView());
                    }
                });
    }

    public void setupViews() {

        if (view != null) {
            view.showLoadingIndicator();
            view.hideLayout();
        }

        // The refresh result is not inspected; the preferences are fetched whatever it reports,
        // and the account id is read after the refresh.
        accountDataService.refreshAccountData((refreshResult) ->
                InvoiceServiceCallbacks.getInvoicePreferences(invoiceDataService,
                        SessionService.getInstance().getSubscriberAccount().getAccountId(),
                        (list) -> {
                        },
                        (result) -> {
                            if (view != null) {
                                view.hideLoadingIndicator();

                                view.setUpViews(result);
                            }
                        },
                        (String errorMessage) -> {
                            if (view != null) {

                                view.hideLoadingIndicator();
                                errorMessageForType(errorMessage, view.getErrorView());
                            }
                        }));
    }

}
