/*
 * Presenter for one GDPR consent category screen. It sends a user's changed consents to the GDPR
 * data service and reports the result to the view. patchConsents turns the list into a network
 * request and registers two callbacks. On success the view is told the patch went through. On
 * failure the error code goes to the base class errorMessageForType, and the same list is then
 * handed back to the view. Each callback null-checks getView(), so when no view is attached only
 * the error handling call runs.
 */
package lu.belviria.telecom.mypost.mvp.presenter.gdpr;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.gdpr.GdprCategoryView;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataService;

import kotlin.jvm.internal.Intrinsics;

public final class GdprCategoryPresenter extends Presenter<GdprCategoryView> {
    private final GdprDataService gdprDataService;
    private final ErrorMessageDataService errorMessageDataService;

    public GdprCategoryPresenter(GdprDataService gdprDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        Intrinsics.checkNotNullParameter(gdprDataService, "gdprDataService");
        Intrinsics.checkNotNullParameter(errorMessageDataService, "errorMessageDataService");
        this.gdprDataService = gdprDataService;
        this.errorMessageDataService = errorMessageDataService;
    }

    /**
     * Failure callback. A null error code becomes an empty string, so errorMessageForType always
     * receives a non-null code. The error view is read only when a view exists; otherwise null is
     * passed. patchFailed then receives the list the request was built from.
     */
    private static final void onPatchConsentsFailed(GdprCategoryPresenter presenter, List updatedConsents, String errorCode) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(updatedConsents, "$updatedConsents");
        if (errorCode == null) {
            errorCode = "";
        }
        BaseView baseView = (GdprCategoryView) presenter.getView();
        presenter.errorMessageForType(errorCode, baseView != null ? baseView.getErrorView() : null);
        GdprCategoryView view = presenter.getView();
        if (view != null) {
            view.patchFailed(updatedConsents);
        }
    }

    /**
     * Success callback. The Void result carries no data, so the view only gets consentPatched.
     */
    private static final void onPatchConsentsSucceeded(GdprCategoryPresenter presenter, Void result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GdprCategoryView view = presenter.getView();
        if (view != null) {
            view.consentPatched();
        }
    }

    /**
     * Both arguments must be non-null. The request is built from the list at call time. The
     * failure lambda keeps a reference to the same list, which is later passed to patchFailed.
     */
    public final void patchConsents(String customerId, List<ConsentViewModel> updatedConsents) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(updatedConsents, "updatedConsents");
        this.gdprDataService.updateConsents(customerId, ConsentNetworkRequest.Companion.createRequest(updatedConsents), result -> onPatchConsentsSucceeded(this, result), errorCode -> onPatchConsentsFailed(this, updatedConsents, errorCode));
    }
}
