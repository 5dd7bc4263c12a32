/*
 * Drives the GDPR consent screen. It loads the customer, then the consent categories, then the
 * customer's consents, and it can also download a consent PDF and send consent changes. Loading is
 * a chain of callbacks. fetchCustomer shows loading and requests the customer. On success, the
 * customer id goes to the view and to fetchConsentCategories, whose success calls fetchConsents
 * and then fillCategories. fetchConsents shows loading again and ends in fillData. Every callback
 * null-checks getView(). Every failure path turns a null error code into an empty string before
 * calling the base errorMessageForType with the view's error view.
 */
package lu.belviria.telecom.mypost.mvp.presenter.gdpr;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel;
import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.gdpr.GdprView;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GdprPresenter extends Presenter<GdprView> {
    private final GdprDataService gdprDataService;
    private final AccountDataService accountDataService;
    private final ErrorMessageDataService errorMessageDataService;

    public GdprPresenter(GdprDataService gdprDataService, AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        Intrinsics.checkNotNullParameter(gdprDataService, "gdprDataService");
        Intrinsics.checkNotNullParameter(accountDataService, "accountDataService");
        Intrinsics.checkNotNullParameter(errorMessageDataService, "errorMessageDataService");
        this.gdprDataService = gdprDataService;
        this.accountDataService = accountDataService;
        this.errorMessageDataService = errorMessageDataService;
    }

    /**
     * Download failure. Loading is hidden first, because downloadConsents showed it, and then the
     * error is reported.
     */
    private static final void onDownloadConsentsFailed(GdprPresenter presenter, String errorCode) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }
        if (errorCode == null) {
            errorCode = "";
        }
        BaseView baseView = (GdprView) presenter.getView();
        presenter.errorMessageForType(errorCode, baseView != null ? baseView.getErrorView() : null);
    }

    /**
     * Download success. The local unit records whether consentsDownloaded actually ran. It stays
     * null when the file is null or getView() returns null, and either case falls through to
     * onErrorOccur. Example: with a file and an attached view, consentsDownloaded(file) runs and
     * the method returns. With a null file, onErrorOccur runs. With no view, the second getView()
     * also finds nothing.
     */
    private static final void onDownloadConsentsSucceeded(GdprPresenter presenter, File file) {
        Unit unit;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }
        if (file != null) {
            GdprView view2 = presenter.getView();
            if (view2 != null) {
                view2.consentsDownloaded(file);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit != null) {
                return;
            }
        }
        GdprView view3 = presenter.getView();
        if (view3 != null) {
            view3.onErrorOccur();
        }
    }

    /**
     * Category failure. Unlike the other failure callbacks, it does not hide loading. On the
     * fetchCustomer path the indicator was already hidden in onFetchCustomerSucceeded before
     * categories were requested.
     */
    private static final void onFetchConsentCategoriesFailed(GdprPresenter presenter, String errorCode) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (errorCode == null) {
            errorCode = "";
        }
        BaseView baseView = (GdprView) presenter.getView();
        presenter.errorMessageForType(errorCode, baseView != null ? baseView.getErrorView() : null);
    }

    /**
     * Category success. A null list ends the chain with no error shown. Otherwise consents are
     * requested for the captured customerId before the categories are given to the view.
     */
    private static final void onFetchConsentCategoriesSucceeded(GdprPresenter presenter, String customerId, List categories) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(customerId, "$customerId");
        if (categories != null) {
            presenter.fetchConsents(customerId, categories);
            GdprView view = presenter.getView();
            if (view != null) {
                view.fillCategories(categories);
            }
        }
    }

    /**
     * Shows loading, then requests the customer's consents. The categories are captured so the
     * success callback can pass them to fillData along with the consents.
     */
    private final void fetchConsents(String customerId, List<CategoryDescriptionViewModel> categories) {
        GdprView view = getView();
        if (view != null) {
            view.showLoadingInProgress();
        }
        this.gdprDataService.consents(customerId, consents -> onFetchConsentsSucceeded(this, categories, consents), errorCode -> onFetchConsentsFailed(this, errorCode));
    }

    /**
     * Consents failure. Hides the loading shown by fetchConsents, then reports the error.
     */
    private static final void onFetchConsentsFailed(GdprPresenter presenter, String errorCode) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }
        if (errorCode == null) {
            errorCode = "";
        }
        BaseView baseView = (GdprView) presenter.getView();
        presenter.errorMessageForType(errorCode, baseView != null ? baseView.getErrorView() : null);
    }

    /**
     * Same unit pattern as the download callback. fillData runs only when both the consent list
     * and the view are present. A null list leads to onErrorOccur instead.
     */
    private static final void onFetchConsentsSucceeded(GdprPresenter presenter, List categories, List list) {
        Unit unit;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(categories, "$categories");
        GdprView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }
        if (list != null) {
            GdprView view2 = presenter.getView();
            if (view2 != null) {
                view2.fillData(list, categories);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit != null) {
                return;
            }
        }
        GdprView view3 = presenter.getView();
        if (view3 != null) {
            view3.onErrorOccur();
        }
    }

    /**
     * Customer failure. Hides the loading shown by fetchCustomer and reports the error. No
     * category or consent request follows.
     */
    private static final void onFetchCustomerFailed(GdprPresenter presenter, String errorCode) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }
        if (errorCode == null) {
            errorCode = "";
        }
        BaseView baseView = (GdprView) presenter.getView();
        presenter.errorMessageForType(errorCode, baseView != null ? baseView.getErrorView() : null);
    }

    /**
     * Loading is hidden before branching, so the indicator is off while categories load. A null
     * customer model and a null customer id both lead to onErrorOccur. With an id, the view
     * receives it through set before categories are requested.
     */
    private static final void onFetchCustomerSucceeded(GdprPresenter presenter, CustomerModel customerModel) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprView view = presenter.getView();
        if (view != null) {
            view.hideLoadingInProgress();
        }
        String customerId = customerModel != null ? customerModel.getCustomerId() : null;
        if (customerId != null) {
            GdprView view2 = presenter.getView();
            if (view2 != null) {
                view2.set(customerId);
            }
            presenter.fetchConsentCategories(customerId);
            return;
        }
        GdprView view3 = presenter.getView();
        if (view3 != null) {
            view3.onErrorOccur();
        }
    }

    /**
     * Patch failure. The error is reported first, then the list the request was built from goes
     * back to the view through patchFailed.
     */
    private static final void onPatchConsentsFailed(GdprPresenter presenter, List updatedConsents, String errorCode) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(updatedConsents, "$updatedConsents");
        if (errorCode == null) {
            errorCode = "";
        }
        BaseView baseView = (GdprView) presenter.getView();
        presenter.errorMessageForType(errorCode, baseView != null ? baseView.getErrorView() : null);
        GdprView view = presenter.getView();
        if (view != null) {
            view.patchFailed(updatedConsents);
        }
    }

    /**
     * The Void result carries no data, so the view only gets consentPatched.
     */
    private static final void onPatchConsentsSucceeded(GdprPresenter presenter, Void result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprView view = presenter.getView();
        if (view != null) {
            view.consentPatched();
        }
    }

    /**
     * Shows loading before requesting the PDF. Both download callbacks hide it.
     */
    public final void downloadConsents(String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        GdprView view = getView();
        if (view != null) {
            view.showLoadingInProgress();
        }
        this.gdprDataService.consentPdf(customerId, file -> onDownloadConsentsSucceeded(this, file), errorCode -> onDownloadConsentsFailed(this, errorCode));
    }

    /**
     * Public and callable on its own, but shows no loading indicator. Its success callback starts
     * fetchConsents, which does show one.
     */
    public final void fetchConsentCategories(String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.gdprDataService.consentCategories(categories -> onFetchConsentCategoriesSucceeded(this, customerId, categories), errorCode -> onFetchConsentCategoriesFailed(this, errorCode));
    }

    /**
     * Start of the load chain. The indicator shown here is hidden by either customer callback.
     */
    public final void fetchCustomer() {
        GdprView view = getView();
        if (view != null) {
            view.showLoadingInProgress();
        }
        this.accountDataService.getCustomer(customerModel -> onFetchCustomerSucceeded(this, customerModel), errorCode -> onFetchCustomerFailed(this, errorCode));
    }

    /**
     * Sends changed consents without a loading indicator. The failure lambda keeps the list
     * reference for patchFailed.
     */
    public final void patchConsents(String customerId, List<ConsentViewModel> updatedConsents) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(updatedConsents, "updatedConsents");
        this.gdprDataService.updateConsents(customerId, ConsentNetworkRequest.Companion.createRequest(updatedConsents), result -> onPatchConsentsSucceeded(this, result), errorCode -> onPatchConsentsFailed(this, updatedConsents, errorCode));
    }
}
