package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Error of a role change; kind is the selector the call site passes (10): the profile page puts
 * its switches back.
 */
public final class ErrorDispatcher implements AbstractService.AsyncServiceCallBack<String> {
    public final Object target;
    public final int kind;

    public ErrorDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void asyncResult(String error) {
        ProfileManagementPresenter.dispatchRoleChangeError((ProfileManagementPresenter) this.target, error);
    }
}
