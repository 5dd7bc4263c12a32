/*
 * Routes an asynchronous service result to one of three presenter error handlers, chosen by the
 * kind fixed at construction, and passes along the stored Function1 callback. Kind 0 goes to the
 * account presenter, kind 1 to the profile presenter, and any other value to the recommitment
 * contracts presenter; the result is always cast to String.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class AsyncResultCallback implements AbstractService.AsyncServiceCallBack {
    public final int kind;
    public final Function1 callback;

    public AsyncResultCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack
    public final void asyncResult(Object result) {
        // Any kind other than 0 or 1, negative values included, falls to the default branch.
        switch (this.kind) {
            case 0:
                Function1 accountCallback = this.callback;
                MyAccountPresenter.fetchEligibilityNotEligible(accountCallback, (String) result);
                return;
            case 1:
                Function1 profileCallback = this.callback;
                ProfileManagementPresenter.onEligibilityError((String) result, profileCallback);
                return;
            default:
                Function1 contractsCallback = this.callback;
                RecommitmentContractsPresenter.onContractDocumentError((String) result, contractsCallback);
                return;
        }
    }
}
