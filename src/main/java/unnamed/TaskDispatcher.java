package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;


/**
 * The async callbacks of several presenters. The task listeners of the remote settings, the crash
 * reporter and the push registration, a transport rescheduler and a color curve merged here too
 * are left to their libraries: nothing in the app builds them (RemoteConfigValues passes its own
 * listeners).
 */
public final class TaskDispatcher implements AbstractService.AsyncServiceCallBack, AbstractService.AsyncServiceCallBackWithError {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void asyncResult(Object obj) {
        switch (this.kind) {
            case 11:
                ProfileManagementPresenter.onDeactivateOptionError((ProfileManagementPresenter) this.target, (String) obj);
                return;
            default:
                // The other presenters and the option service pass their own callbacks now;
                // nothing builds these kinds.
                throw new UnsupportedOperationException("TaskDispatcher kind " + this.kind);
        }
    }

    @Override
    public void asyncResult(Object obj, String str) {
        SmsChallengeValidationPresenter.smsCodeValidationResult((SmsChallengeValidationPresenter) this.target, (Integer) obj, str);
    }
}
