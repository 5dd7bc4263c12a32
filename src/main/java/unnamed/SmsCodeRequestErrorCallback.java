package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Service callback that hands a result to the presenter method chosen by kind. target must have
 * the type that case casts to.
 */
public final class SmsCodeRequestErrorCallback implements AbstractService.AsyncServiceCallBack {
    public final Object target;
    public final int kind;

    public SmsCodeRequestErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void asyncResult(Object result) {
        switch (kind) {
            case 12:
                // A new SMS code could not be sent: the error type reaches the code screen.
                SmsChallengeValidationPresenter.dispatchSmsCodeRequestError((SmsChallengeValidationPresenter) target, (String) result);
                return;
            default:
                throw new IllegalStateException("No callback " + kind + " for " + target);
        }
    }
}
