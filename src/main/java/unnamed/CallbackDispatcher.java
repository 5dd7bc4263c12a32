/*
 * Lets one class act as either a service result callback or a pull-to-refresh listener. The
 * integer kind picks where a result goes: asyncResult sends kinds 3 to 8 to a static method of the
 * matching presenter, casting target and the result to the types that method takes, and throws for
 * every other kind. onRefresh ignores kind and always treats target as a MyAccountFragment, so an
 * instance used as a refresh listener must be built with that fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lu.belviria.telecom.mypost.mvp.presenter.DocumentRefusedPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.util.DispatchGroup;

/**
 * The async callbacks of several presenters and the pull-to-refresh of MyAccountFragment. The
 * analytics hook of the crash reporter and an option filter of the option service, merged here
 * too, are left to their libraries (nothing in the app builds them).
 */
public final class CallbackDispatcher implements AbstractService.AsyncServiceCallBack, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once at construction and must match the runtime type of target, because each case casts
     * target without checking; a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void asyncResult(Object obj) {
        // Every case after the throwing group casts the result to String except kind 8, so a
        // service must deliver a String error message for kinds 3 to 7.
        switch (this.kind) {
            case 1:
            case 2:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                // DocumentRefusedPresenter, HomePresenter and the recommitment presenters pass
                // their own callbacks now; nothing builds these kinds.
                throw new UnsupportedOperationException("CallbackDispatcher kind " + this.kind);
            case 3:
                OptionDetailPresenter.relayDeactivateOptionError((OptionDetailPresenter) this.target, (String) obj);
                return;
            case 4:
                OptionDetailsPresenter.handleActivationError((OptionDetailsPresenter) this.target, (String) obj);
                return;
            case 5:
                // For kind 5 the target is a DispatchGroup, not a presenter, so this kind must be
                // built with the group object.
                OptionRequestsPresenter.onGroupOptionsError((DispatchGroup) this.target, (String) obj);
                return;
            case 6:
                ParcelListPresenter.onRequestsError((ParcelListPresenter) this.target, (String) obj);
                return;
            case 7:
                ProfileManagementPresenter.onActivateOptionError((ProfileManagementPresenter) this.target, (String) obj);
                return;
            case 8:
                // This is the only case that handles success, and its result is cast to Void,
                // which can only hold null.
                SmsChallengePresenter.linkIccidSuccess((SmsChallengePresenter) this.target, (Void) obj);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        MyAccountFragment myAccountFragment = (MyAccountFragment) this.target;
        // Throws if the dispatcher was built with a null target.
        Intrinsics.checkNotNullParameter(myAccountFragment, "");
        myAccountFragment.fetchRemoteCounts();
    }
}
