/*
 * Backs the SEPA mandate form: getBillAddress loads the billing address and submitSepaMandate
 * sends an IBAN and holder name. Each shows the loading state first and hands SepaDataService a
 * success lambda and an error lambda. The lambdas reach static dispatch methods that forward to
 * static handlers taking the presenter explicitly. Every handler hides the loading state and
 * re-reads getView(), null-checking it before each use. A missing address falls back to the
 * generic error message, and a submitted mandate with no URL falls back to the global error.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SubmitedSepaMandateViewModel;
import lu.belviria.telecom.mypost.mvp.view.SepaFormView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.SepaDataService;

import kotlin.Unit;

public final class SepaFormPresenter extends Presenter<SepaFormView> {
    public static final int $stable = 8;

    private final SepaDataService dataService;

    public static void dispatchSubmitError(SepaFormPresenter sepaFormPresenter, String str) {
        handleSubmitError(sepaFormPresenter, str);
    }

    public static void dispatchBillAddressError(SepaFormPresenter sepaFormPresenter, String str) {
        handleBillAddressError(sepaFormPresenter, str);
    }

    public static void dispatchSubmitSuccess(SepaFormPresenter sepaFormPresenter, SubmitedSepaMandateViewModel submitedSepaMandateViewModel) {
        handleSubmitSuccess(sepaFormPresenter, submitedSepaMandateViewModel);
    }

    public static void dispatchBillAddress(SepaFormPresenter sepaFormPresenter, DeliveryAddressViewModel deliveryAddressViewModel) {
        handleBillAddress(sepaFormPresenter, deliveryAddressViewModel);
    }

    /**
     * Loading is hidden before the address is checked, so it clears on both the success path and
     * the fallback path.
     */
    private static final void handleBillAddress(SepaFormPresenter sepaFormPresenter, DeliveryAddressViewModel deliveryAddressViewModel) {
        SepaFormView view = sepaFormPresenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        // Stays null when there is no address or no view, which falls back to the generic error
        Unit unit;
        if (deliveryAddressViewModel == null || (view = sepaFormPresenter.getView()) == null) {
            unit = null;
        } else {
            view.setupRecyclerView(deliveryAddressViewModel);
            unit = Unit.INSTANCE;
        }
        // errorMessageForType receives a null type here, and a null error view when no view is
        // attached.
        if (unit == null) {
            SepaFormView view2 = sepaFormPresenter.getView();
            sepaFormPresenter.errorMessageForType(null, view2 != null ? view2.getErrorView() : null);
        }
    }

    /**
     * Unlike handleSubmitError, this passes the service's error string on, so errorMessageForType
     * can choose the message; with no view it receives a null error view.
     */
    private static final void handleBillAddressError(SepaFormPresenter sepaFormPresenter, String str) {
        SepaFormView view = sepaFormPresenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        SepaFormView view2 = sepaFormPresenter.getView();
        sepaFormPresenter.errorMessageForType(str, view2 != null ? view2.getErrorView() : null);
    }

    /**
     * The error string is not used; every submit failure shows the same global error.
     */
    private static final void handleSubmitError(SepaFormPresenter sepaFormPresenter, String str) {
        SepaFormView view = sepaFormPresenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        SepaFormView view2 = sepaFormPresenter.getView();
        if (view2 != null) {
            view2.showGlobalError();
        }
    }

    /**
     * navigateToESignWebView is called only for a non-null mandate with a non-null URL and an
     * attached view, and the return then skips the global error. Every other case, whether a null
     * mandate, a null URL or no view, falls through to showGlobalError, which itself runs only if
     * a view is attached.
     */
    private static final void handleSubmitSuccess(SepaFormPresenter sepaFormPresenter, SubmitedSepaMandateViewModel submitedSepaMandateViewModel) {
        SepaFormView view = sepaFormPresenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        if (submitedSepaMandateViewModel != null) {
            String luxTrustUrl = submitedSepaMandateViewModel.getLuxTrustUrl();
            if (luxTrustUrl != null) {
                SepaFormView view2 = sepaFormPresenter.getView();
                Unit unit;
                if (view2 != null) {
                    view2.navigateToESignWebView(luxTrustUrl);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit != null) {
                    return;
                }
            }
        }
        SepaFormView view3 = sepaFormPresenter.getView();
        if (view3 != null) {
            view3.showGlobalError();
        }
    }

    public SepaFormPresenter(SepaDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    /**
     * Without an attached view only the loading state is skipped; the request still goes out.
     */
    public final void getBillAddress() {
        SepaFormView view = getView();
        if (view != null) {
            view.showLoading();
        }
        this.dataService.getBillAddress(address -> dispatchBillAddress(this, address), error -> dispatchBillAddressError(this, error));
    }

    /**
     * iban and holderName are passed to the service unchanged, with no checks in this method.
     */
    public final void submitSepaMandate(String iban, String holderName) {
        SepaFormView view = getView();
        if (view != null) {
            view.showLoading();
        }
        this.dataService.submitSepaMandate(iban, holderName, mandate -> dispatchSubmitSuccess(this, mandate), error -> dispatchSubmitError(this, error));
    }
}
