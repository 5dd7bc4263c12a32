/*
 * Runs an invoice challenge for the view: the invoice details go to AccountDataService, and if an
 * account was generated, the account data is refreshed before the view learns the outcome. Success
 * is reported only when that refresh returns 0, after a sticky InvoiceChallengeEvent is posted. A
 * false or null generation result reports failure at once. A service error hides the loader and
 * sends the message to the view's error area through the base presenter.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.eventbus.InvoiceChallengeEvent;
import lu.belviria.telecom.mypost.mvp.view.InvoiceChallengeView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import org.greenrobot.eventbus.EventBus;

public class InvoiceChallengePresenter extends Presenter<InvoiceChallengeView> {

    private AccountDataService dataService;

    public InvoiceChallengePresenter(AccountDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    public void invoiceChallenge(String invoiceNumber, String accountNumber, String customer, String invoiceDate) {
        if (getView() != null) {
            getView().showLoadingIndicator();
        }
        // Null fields are sent as empty strings, so the service never receives null for any of the
        // four values.
        dataService.invoiceChallenge(invoiceNumber != null ? invoiceNumber : "", accountNumber != null ? accountNumber : "", customer != null ? customer : "", invoiceDate != null ? invoiceDate : "",
                accountGenerated -> handleChallengeAuth(accountGenerated),
                error -> handleChallengeError(error));
    }

    /**
     * Reached only from the refresh callback. For example, a refresh result of 0 reports true,
     * while 1 or null reports false.
     */
    private void handleChallengeResult(Integer challengeStatus) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            EventBus.getDefault().postSticky(new InvoiceChallengeEvent());
            getView().onInvoiceChallengeCallback(challengeStatus != null && challengeStatus == 0);
        }
    }

    private void handleChallengeAuth(Boolean accountGenerated) {
        if (accountGenerated != null && accountGenerated) {
            // The loader stays visible through this second call and is hidden in
            // handleChallengeResult.
            dataService.refreshAccountData(result -> handleChallengeResult(result));
        } else {
            if (getView() != null) {
                getView().hideLoadingIndicator();
                getView().onInvoiceChallengeCallback(false);
            }
        }
    }

    private void handleChallengeError(String errorMessage) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            errorMessageForType(errorMessage, getView().getErrorView());
        }
    }
}
