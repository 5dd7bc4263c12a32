package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Service callback that hands a result to the presenter method chosen by kind. target must have
 * the type that case casts to.
 */
public final class AddressClickListener implements AbstractService.AsyncServiceCallBack {
    public final Object target;
    public final int kind;

    public AddressClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void asyncResult(Object result) {
        switch (kind) {
            case 13:
                // Validity status of the number entered on the SMS challenge.
                SmsChallengePresenter.dispatchPhoneValidity((SmsChallengePresenter) target, (Integer) result);
                return;
            default:
                throw new IllegalStateException("No callback " + kind + " for " + target);
        }
    }
}
