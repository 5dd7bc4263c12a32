package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Service callback that hands a result to the owner method chosen by kind. target must have the
 * type that case casts to.
 */
public final class TrackingHost implements AbstractService.AsyncServiceCallBack {
    public final Object target;
    public final int kind;

    public TrackingHost(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void asyncResult(Object result) {
        switch (kind) {
            case 10:
                // The SMS code was sent for the checked number.
                SmsChallengePresenter.dispatchSmsCodeRequested((SmsChallengePresenter) target, (Void) result);
                return;
            default:
                throw new IllegalStateException("No callback " + kind + " for " + target);
        }
    }
}
