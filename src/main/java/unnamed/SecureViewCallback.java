package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;

/**
 * Runs once the device credential check of SecurityUtil.showSecureView succeeded: on the request
 * sheet it sends the answer, on the option detail screen it activates the selected option.
 */
public final class SecureViewCallback implements Function0<Unit> {
    public final Object target;
    public final boolean sendRequest;
    public final String code;

    public SecureViewCallback(ActivationRequestActivity activity, boolean sendRequest, String code) {
        this.target = activity;
        this.sendRequest = sendRequest;
        this.code = code;
    }

    public SecureViewCallback(OptionDetailFragment fragment) {
        this.target = fragment;
        this.sendRequest = false;
        this.code = null;
    }

    @Override
    public final Unit invoke() {
        if (this.target instanceof ActivationRequestActivity) {
            ((ActivationRequestActivity) this.target).confirmRequest(this.sendRequest, this.code);
        } else {
            OptionDetailFragment fragment = (OptionDetailFragment) this.target;
            fragment.presenter.activateOption(fragment.selectedOption);
        }
        return Unit.INSTANCE;
    }
}
