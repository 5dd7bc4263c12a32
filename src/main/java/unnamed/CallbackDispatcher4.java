package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.concurrent.ExecutorService;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.mvp.presenter.SepaFormPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprCategoryPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageChoicePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.network.PushpixlApiServiceImpl;
import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;

/**
 * One object serves several callback interfaces. The target's type must match the callback that is
 * invoked, or the cast fails with ClassCastException.
 */
public final class CallbackDispatcher4 implements RestoreRegistry.StateRestoreListener, Executable, TaskCompleteListener, AbstractService.AsyncServiceCallBack, SuccessCallback, SwipeRefreshLayout.OnRefreshListener, CallbackRegistry.ListenerCallback, FailureCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher4(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        StateHolder stateHolder = (StateHolder) this.target;
        stateHolder.stateRestorer.restoreState(bundle);
    }

    @Override
    public final void asyncResult(Object obj) {
        // Kinds 3 to 15 each map to one presenter handler. Any other kind, including values below
        // 3, falls to the default. There the target must be a RecommitmentSummaryPresenter and the
        // result a DeliveryAddressListViewModel.
        switch (this.kind) {
            case 3:
                HomePresenter.onCurrentRecommitmentResult((HomePresenter) this.target, (RecommitmentRequestModel) obj);
                return;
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
            case 8:
                SepaFormPresenter.onSepaError((SepaFormPresenter) this.target, (String) obj);
                return;
            case 9:
                GdprCategoryPresenter.onCategoryUpdateDone((GdprCategoryPresenter) this.target, (Void) obj);
                return;
            case 10:
                GdprPresenter.onGdprResult((GdprPresenter) this.target, (String) obj);
                return;
            case 11:
                RecommitmentAddAddressPresenter.onLocationsLoaded((RecommitmentAddAddressPresenter) this.target, (String[]) obj);
                return;
            case 12:
                RecommitmentContractPresenter.onCancelDraftSucceeded((RecommitmentContractPresenter) this.target, (Integer) obj);
                return;
            case 13:
                RecommitmentContractsPresenter.onDownloadDocError((RecommitmentContractsPresenter) this.target, (String) obj);
                return;
            case 14:
                RecommitmentPackageChoicePresenter.relayOffers((RecommitmentPackageChoicePresenter) this.target, (RecommitmentOfferViewModel) obj);
                return;
            case 15:
                RecommitmentPresenter.onReservationError((RecommitmentPresenter) this.target, (String) obj);
                return;
            default:
                RecommitmentSummaryPresenter.onBillDeliveryAddressLoaded((RecommitmentSummaryPresenter) this.target, (DeliveryAddressListViewModel) obj);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        AdvantagesFragment advantagesFragment = (AdvantagesFragment) this.target;
        int defaultValue = AdvantagesFragment.ADVANTAGES_DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(advantagesFragment, "this$0");
        AdvantagesBinding advantagesBinding = advantagesFragment.binding;
        if (advantagesBinding != null) {
            ((SwipeRefreshLayout) advantagesBinding.swipeRefreshLayout).setRefreshing(false);
            // The swipe spinner is cleared before the reload starts, so the refresh indicator
            // never stays visible while loading.
            advantagesFragment.getViewModel().refresh(null);
        } else {
            // A null binding is reported as uninitialized; that call does not return, so the throw
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Runs the pending runnable on the calling thread and always yields null.
     */
    @Override
    public final Object execute() {
        ((PendingWork) this.target).runnable.run();
        return null;
    }

    @Override
    public final Object onTaskComplete(TaskHandle task) {
        TaskSource taskSource = (TaskSource) this.target;
        ExecutorService executorService = TaskAwaiter.executor;
        // A failed task with a null exception leaves the task source unset.
        if (task.isSuccessful()) {
            taskSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskSource.setException(task.getException());
        }
        return null;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Routes fetch failures to the listener held as target.
        RemoteConfigValues.onFetchFailure((RemoteConfigValues.AsyncListener) this.target, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        PushpixlApiServiceImpl.onRecommitmentSlaContractDownloaded((Function1) this.target, obj);
    }
}
