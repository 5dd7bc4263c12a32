package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lu.belviria.telecom.mypost.mvp.presenter.DocumentRefusedPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageChoicePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl$getOptionPendingRequest$1;
import lu.belviria.telecom.mypost.util.DispatchGroup;

public final class CallbackDispatcher implements ItemFilters.Check, AbstractService.AsyncServiceCallBack, ProviderHandler, SwipeRefreshLayout.f, DeferredComponent.Listener {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnalyticsReady(ValueProvider provider) {
        nd logger;
        AnalyticsProxy analyticsProxy = (AnalyticsProxy) this.target;
        analyticsProxy.getClass();
        logger = nd.d;
        logger.u("AnalyticsConnector now available.");
        AnalyticsBridge bridge = (AnalyticsBridge) provider.get();
        AnalyticsEventRelay relay = new AnalyticsEventRelay(bridge);
        AnalyticsOriginListener listener = new AnalyticsOriginListener();
        ListenerRegistration registration = bridge.registerListener("", listener);
        int i = 0;
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = bridge.registerListener("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registration != null) {
            logger.u("Registered Firebase Analytics listener.");
            BreadcrumbRelay breadcrumbRelay = new BreadcrumbRelay();
            BlockingEventLogger eventLogger = new BlockingEventLogger(relay, TimeUnit.MILLISECONDS);
            synchronized (analyticsProxy) {
                ArrayList<BreadcrumbHandler> arrayList = (ArrayList<BreadcrumbHandler>) analyticsProxy.pendingHandlers;
                int size = arrayList.size();
                while (i < size) {
                    breadcrumbRelay.register(arrayList.get(i));
                    i++;
                }
                listener.breadcrumbHandler = breadcrumbRelay;
                listener.eventLogger = eventLogger;
                analyticsProxy.breadcrumbSource = breadcrumbRelay;
                analyticsProxy.eventLogger = eventLogger;
            }
            return;
        }
        logger.h0("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final boolean apply(Object obj) {
        return OptionDataServiceImpl$getOptionPendingRequest$1.matchesSecondFilter((ValueFunction) this.target, obj);
    }

    @Override
    public final void asyncResult(Object obj) {
        switch (this.kind) {
            case 1:
                DocumentRefusedPresenter.handleUploadSuccess((DocumentRefusedPresenter) this.target, (Integer) obj);
                return;
            case 2:
                HomePresenter.onCurrentRecommitmentError((HomePresenter) this.target, (String) obj);
                return;
            case 3:
                OptionDetailPresenter.relayDeactivateOptionError((OptionDetailPresenter) this.target, (String) obj);
                return;
            case 4:
                OptionDetailsPresenter.handleActivationError((OptionDetailsPresenter) this.target, (String) obj);
                return;
            case 5:
                OptionRequestsPresenter.onGroupOptionsError((DispatchGroup) this.target, (String) obj);
                return;
            case 6:
                ParcelListPresenter.onRequestsError((ParcelListPresenter) this.target, (String) obj);
                return;
            case 7:
                ProfileManagementPresenter.onActivateOptionError((ProfileManagementPresenter) this.target, (String) obj);
                return;
            case 8:
                SmsChallengePresenter.linkIccidSuccess((SmsChallengePresenter) this.target, (Void) obj);
                return;
            case 9:
                RecommitmentAddAddressPresenter.onLocationsError((RecommitmentAddAddressPresenter) this.target, (String) obj);
                return;
            case 10:
                RecommitmentContractPresenter.onCancelDraftError((RecommitmentContractPresenter) this.target, (String) obj);
                return;
            case 11:
                RecommitmentPackageChoicePresenter.relayOffersError((RecommitmentPackageChoicePresenter) this.target, (String) obj);
                return;
            case 12:
                RecommitmentPresenter.onReservationRefreshed((RecommitmentPresenter) this.target, (Void) obj);
                return;
            default:
                RecommitmentSummaryPresenter.onBillDeliveryAddressError((RecommitmentSummaryPresenter) this.target, (String) obj);
                return;
        }
    }

    @Override
    public final void b() {
        MyAccountFragment myAccountFragment = (MyAccountFragment) this.target;
        Intrinsics.checkNotNullParameter(myAccountFragment, "");
        myAccountFragment.fetchRemoteCounts();
    }
}
