package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Result of a role change; kind is the selector the call site passes (2): the new role goes to
 * the profile page.
 */
public final class RoleCallbackDispatcher implements AbstractService.AsyncServiceCallBack<Boolean> {
    public final int kind;
    public final Object target;
    public final AccountModel.Roles role;

    public RoleCallbackDispatcher(int kind, Object target, AccountModel.Roles role) {
        this.kind = kind;
        this.target = target;
        this.role = role;
    }

    @Override
    public void asyncResult(Boolean updated) {
        ProfileManagementPresenter.dispatchRoleChangeSuccess((ProfileManagementPresenter) this.target, this.role, updated);
    }
}
