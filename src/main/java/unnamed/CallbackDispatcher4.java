package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;

/**
 * One object serves several callback interfaces. The target's type must match the callback that is
 * invoked, or the cast fails with ClassCastException. A saved-state hook, a task relay and a
 * pending-work runner of libraries, and a download callback of the push service, merged here too,
 * are gone: nothing in the app builds them.
 */
public final class CallbackDispatcher4 implements AbstractService.AsyncServiceCallBack, SwipeRefreshLayout.OnRefreshListener, FailureCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher4(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void asyncResult(Object obj) {
        switch (this.kind) {
            case 4:
                OptionDetailsPresenter.onOptionRequestDone((OptionDetailsPresenter) this.target, (Void) obj);
                return;
            case 5:
                ParcelListPresenter.onParcelsLoaded((ParcelListPresenter) this.target, (List) obj);
                return;
            case 6:
                ProfileManagementPresenter.onProfileUpdateDone((ProfileManagementPresenter) this.target, (Void) obj);
                return;
            case 7:
                ProfileManagementPresenterBis.onProfilesLoaded((ProfileManagementPresenterBis) this.target, (List) obj);
                return;
            default:
                // The other presenters pass their own callbacks now; nothing builds these kinds.
                throw new UnsupportedOperationException("CallbackDispatcher4 kind " + this.kind);
        }
    }

    @Override
    public final void onRefresh() {
        // The advantages list refreshes through its own listener now; nothing builds this.
        throw new UnsupportedOperationException("CallbackDispatcher4 refresh " + this.kind);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Routes fetch failures to the listener held as target.
        RemoteConfigValues.onFetchFailure((RemoteConfigValues.AsyncListener) this.target, exc);
    }
}
