/*
 * Turns an async service result into a call to one of two static OptionDetailsPresenter handlers,
 * chosen by kind.
 */
package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class PresenterCallback
        implements AbstractService.AsyncServiceCallBack
{
    public final int kind;
    public final OptionDetailsPresenter presenter;

    public PresenterCallback(OptionDetailsPresenter presenter, int kind)
    {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void asyncResult(Object arg) {
        // For kind 0 the argument is cast to Void and goes to the redemption-success handler. Any
        // other kind casts it to String for the deactivation-error handler, and a mismatched type
        // throws ClassCastException.
        switch (kind) {
        case 0:
            OptionDetailsPresenter.onRedemptionSuccess(presenter, (Void)arg);
            return;

        default:
            OptionDetailsPresenter.onDeactivationError(presenter, (String)arg);
            return;
        }
    }

}
