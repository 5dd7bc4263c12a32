package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.huawei.agconnect.remoteconfig.ConfigValues;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SubmitedSepaMandateViewModel;
import lu.belviria.telecom.mypost.model.database.OptionDetail;
import lu.belviria.telecom.mypost.mvp.presenter.LoginPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.PaymentsListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SepaFormPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;

import org.json.JSONArray;
import org.json.JSONException;

public final class TaskDispatcher implements DoubleTransform, TaskCompletion.Listener, TaskContinuation, AbstractService.AsyncServiceCallBack, AbstractService.AsyncServiceCallBackWithError, SuccessListener, GuardedSection {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onComplete(ResultTask task) {
        switch (this.kind) {
            case 0:
                ScheduledFuture scheduledFuture = (ScheduledFuture) this.target;
                scheduledFuture.cancel(false);
                break;
            default:
                RemoteConfigValues.onSetDefaultsComplete((RemoteConfigValues.AsyncListener) this.target, task);
                break;
        }
    }

    @Override
    public void asyncResult(Object obj) {
        switch (this.kind) {
            case 5:
                LoginPresenter.onRefreshAccountResult((LoginPresenter) this.target, (Integer) obj);
                break;
            case 6:
                MyAccountPresenter.relayFetchRecommitmentCountError((MyAccountPresenter) this.target, (String) obj);
                return;
            case 7:
                OptionDetailsPresenter.handleRedemptionError((OptionDetailsPresenter) this.target, (String) obj);
                return;
            case 8:
                OptionOrderPresenter.onOrderConfirmed((OptionOrderPresenter) this.target, (String) obj);
                return;
            case 9:
                OptionRequestsPresenter.onPendingRequestsLoaded((OptionRequestsPresenter) this.target, (List) obj);
                return;
            case 10:
                PaymentsListPresenter.onPdfDownloadError((PaymentsListPresenter) this.target, (String) obj);
                return;
            case 11:
                ProfileManagementPresenter.onDeactivateOptionError((ProfileManagementPresenter) this.target, (String) obj);
                return;
            case 12:
                SepaFormPresenter.submitSepaMandateSuccess((SepaFormPresenter) this.target, (SubmitedSepaMandateViewModel) obj);
                return;
            case 14:
                GdprPresenter.onCustomerFetched((GdprPresenter) this.target, (CustomerModel) obj);
                return;
            case 15:
                RecommitmentAddAddressPresenter.onStreetsError((RecommitmentAddAddressPresenter) this.target, (String) obj);
                return;
            case 16:
                RecommitmentContractsPresenter.onCancelDraftError((RecommitmentContractsPresenter) this.target, (String) obj);
                return;
            case 17:
                RecommitmentPhoneDetailPresenter.onPhoneDataReloaded((RecommitmentPhoneDetailPresenter) this.target, (PhoneDetailViewModel) obj);
                return;
            case 18:
                RecommitmentSummaryPresenter.checkNetworkAndSaveAddress((RecommitmentSummaryPresenter) this.target, (String) obj);
                return;
            default:
                OptionDataServiceImpl.deliverOptionDetail((AbstractService.AsyncServiceCallBack) this.target, (OptionDetail) obj);
                break;
        }
    }

    @Override
    public void asyncResult(Object obj, String str) {
        SmsChallengeValidationPresenter.smsCodeValidationResult((SmsChallengeValidationPresenter) this.target, (Integer) obj, str);
    }

    @Override
    public Object execute() {
        ContextRescheduler rescheduler = (ContextRescheduler) this.target;
        Iterator<DeliveryContext> it = rescheduler.eventStore.activeContexts().iterator();
        while (it.hasNext()) {
            rescheduler.workScheduler.schedule(it.next(), 1);
        }
        return null;
    }

    @Override
    public Object handleResult(ResultTask task) throws IOException {
        boolean z = true;
        switch (this.kind) {
            case 2:
                if (task.isSuccessful()) {
                    QueuedReport report = (QueuedReport) task.getResult();
                    CrashLog logger = CrashLog.INSTANCE;
                    StringBuilder message = StringBuilders.start("Crashlytics report successfully enqueued to DataTransport: ");
                    message.append(report.getSessionId());
                    logger.debug(message.toString());
                    File file = report.getReportFile();
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                        return Boolean.TRUE;
                    }
                    StringBuilder failure = StringBuilders.start("Crashlytics could not delete report file: ");
                    failure.append(file.getPath());
                    logger.warn(failure.toString(), null);
                    return Boolean.TRUE;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return Boolean.FALSE;
            case 3:
                Bundle bundle = (Bundle) task.getResultOrThrow(IOException.class);
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    if ("".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
            default:
                RemoteConfigInstance config = (RemoteConfigInstance) this.target;
                if (task.isSuccessful()) {
                    // Drop the cached activated configs, in memory and on disk.
                    ConfigCache cache = config.activatedCache;
                    synchronized (cache) {
                        cache.cachedTask = CompletedTasks.forResult(null);
                    }
                    ConfigFileStorage storage = cache.storage;
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }
                    ConfigContainer container = (ConfigContainer) task.getResult();
                    if (container != null) {
                        JSONArray experiments = container.abtExperiments;
                        if (config.abTesting != null) {
                            try {
                                config.abTesting.replaceExperiments(RemoteConfigInstance.toExperimentMaps(experiments));
                            } catch (AbtUpdateException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            } catch (JSONException e2) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e2);
                            }
                        }
                        RolloutsPublisher publisher = config.rolloutsPublisher;
                        try {
                            RolloutsSnapshot snapshot = publisher.stateFactory.fromConfig(container);
                            for (RolloutsSubscriber subscriber : publisher.subscribers) {
                                publisher.executor.execute(new DispatchRunnable(2, subscriber, snapshot));
                            }
                        } catch (RemoteConfigClientException e3) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public double transform(double d) {
        TransferCurve curve = (TransferCurve) this.target;
        return d >= curve.threshold * curve.linearSlope ? (Math.pow(d - curve.powerOffset, 1.0d / curve.gamma) - curve.offset) / curve.scale : (d - curve.linearOffset) / curve.linearSlope;
    }

    @Override
    public void onSuccess(Object obj) {
        RemoteConfigValues.onFetchSuccess((RemoteConfigValues.AsyncListener) this.target, (ConfigValues) obj);
    }
}
