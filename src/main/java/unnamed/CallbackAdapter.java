package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;

/**
 * The async callbacks of several presenters and a fetch-failure relay of the remote settings. The
 * crash reporter's remote settings hook, a row reader of the message store, a color curve and the
 * push messaging token check merged here too are left to their libraries, and so is the push
 * service's download callback: nothing in the app builds them.
 */
public final class CallbackAdapter implements AbstractService.AsyncServiceCallBack, FailureCallback {
    public final Object delegate;
    public final int kind;

    public CallbackAdapter(final Object delegate, final int type) {
        this.kind = type;
        this.delegate = delegate;
    }

    @Override
    public final void asyncResult(final Object o) {
        switch (this.kind) {
            case 6:
                OptionOrderPresenter.onOrderError((OptionOrderPresenter) this.delegate, (String) o);
                break;
            case 7:
                OptionRequestsPresenter.onPendingRequestsError((OptionRequestsPresenter) this.delegate, (String) o);
                break;
            case 9:
                SmsChallengeValidationPresenter.smsCodeRequestSuccess((SmsChallengeValidationPresenter) this.delegate, (Void) o);
                break;
            default:
                // The other presenters pass their own callbacks now; nothing builds these kinds.
                throw new UnsupportedOperationException("CallbackAdapter kind " + this.kind);
        }
    }

    @Override
    public final void onFailure(final Exception e) {
        RemoteConfigValues.onFetchError((RemoteConfigValues.AsyncListener) this.delegate, e);
    }
}
