/*
 * Passes an async service result to one of three RecommitmentContractPresenter handlers for a
 * single presenter.
 */
package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class RecommitmentContractCallback implements AbstractService.AsyncServiceCallBack {

    public final RecommitmentContractPresenter presenter;
    // Selects which presenter callback receives the result
    public final int kind;

    public RecommitmentContractCallback(RecommitmentContractPresenter recommitmentContractPresenter, int i) {
        this.kind = i;
        this.presenter = recommitmentContractPresenter;
    }

    @Override
    public void asyncResult(Object result) {
        // Kind 0 goes to the offers-refresh error handler and 1 to the draft-validity handler.
        // Every other value, negative ones included, goes to the card-payment error handler. The
        // result must be a String for 0 and the default, and a RecommitmentRequestModel for 1, or
        // the cast throws ClassCastException.
        switch (kind) {
            case 0:
                RecommitmentContractPresenter.onRefreshOffersError(this.presenter, (String) result);
                break;
            case 1:
                RecommitmentContractPresenter.onDraftValidityChecked(this.presenter, (RecommitmentRequestModel) result);
                break;
            default:
                RecommitmentContractPresenter.onPaymentByCardError(this.presenter, (String) result);
                break;
        }
    }
}
