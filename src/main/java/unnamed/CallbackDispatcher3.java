package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.EditProfilePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import androidx.lifecycle.ViewModelKt;

/**
 * The async callbacks of several presenters and the pull-to-refresh of the options list. A power
 * curve of a color library and a fragment transition cancel hook merged here too are left to
 * their libraries (nothing in the app builds them).
 */
public final class CallbackDispatcher3 implements AbstractService.AsyncServiceCallBack, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object target;

    public CallbackDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void asyncResult(Object obj) {
        switch (this.type) {
            case 4:
                ActivationRequestPresenter.handleGrantRequestError((ActivationRequestPresenter) this.target, (String) obj);
                return;
            case 5:
                EditProfilePresenter.handleProfileLoaded((EditProfilePresenter) this.target, (AccountModel) obj);
                return;
            case 8:
                ProfileManagementPresenter.onDeactivateOptionSuccess((ProfileManagementPresenter) this.target, (Void) obj);
                return;
            case 10:
                SmsChallengePresenter.smsCodeRequestError((SmsChallengePresenter) this.target, (String) obj);
                return;
            default:
                // The other presenters and the account service pass their own callbacks now;
                // nothing builds these types.
                throw new UnsupportedOperationException("CallbackDispatcher3 type " + this.type);
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 18:
            case 19: {
                // Pull to refresh reloads the options list through its view model.
                OptionsViewModel model = ((OptionsFragment) this.target).getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsLoadDataContinuation(model, null));
                return;
            }
            default:
                // The home page and the delivery address screen refresh through their own
                // listeners now; nothing builds these types.
                throw new UnsupportedOperationException("CallbackDispatcher3 type " + this.type);
        }
    }
}
