/*
 * Runs one of several background jobs, chosen by the type code given at construction: handling an
 * intent, running or reposting a pending task, processing a measurement request, queueing
 * triggers, clearing a conditional property, looking up a setting for a waiting caller, sending
 * the current screen, or chaining a continuation. target and argument are untyped and cast inside
 * each case, so the creator must pair each type with objects of the matching classes. Every case
 * returns after its job, and none falls through.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several jobs, selected by its type.
 */
public final class Task implements Runnable {
    public final int type;

    public Object target;

    public Object argument;

    public Task(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes type 3 and stores the scheduler in argument and the trigger list in target, the
     * reverse of the parameter order.
     */
    public Task(AppSyncScheduler scheduler, List triggers) {
        this.type = 3;
        this.argument = scheduler;
        this.target = triggers;
    }

    @Override
    public final void run() {
        switch (type) {
            // The work item is finished only after handleIntent returns normally.
            case 0:
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                ((IntentTaskHandler) target).service.handleIntent(((IntentWork) argument).intent);
                ((IntentWork) argument).finish();
                return;
            case 1: {
                ((TaskContext) argument).verifyReady();
                // With the flag on, this same task is reposted to the context's scheduler instead
                // of running now.
                if (FeatureFlags.isEnabled()) {
                    ((TaskContext) argument).getScheduler().post(this);
                } else {
                    // pendingTime is read and cleared before execute, so a second run without a
                    // new pendingTime does nothing. For example, pendingTime 500 gives pending
                    // true, resets to 0 and runs execute once.
                    boolean pending = ((TaskBase) target).pendingTime != 0L;
                    ((TaskBase) target).pendingTime = 0L;
                    if (pending) {
                        ((TaskBase) target).execute();
                    }
                }
                return;
            }
            // prepare is called on the service before process handles the request.
            case 2:
                ((MeasurementHelper) target).service.prepare();
                ((MeasurementHelper) target).service.process((zzo) argument);
                return;
            case 3: {
                AppSyncScheduler scheduler = (AppSyncScheduler) argument;
                List triggers = (List) target;
                scheduler.checkOnWorkerThread();
                // Triggers are queued only on API 30 and above; below that, the list is ignored
                // and processPendingTriggers is not called.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> triggerTimes = scheduler.getStore().getTriggerTimes();
                    for (zzmh trigger : (List<zzmh>) triggers) {
                        // Skip triggers already handled at or after their timestamp.
                        if (triggerTimes.contains(trigger.c) && triggerTimes.get(trigger.c).longValue() >= trigger.b) {
                            continue;
                        }
                        scheduler.getPendingTriggers().add(trigger);
                    }
                    scheduler.processPendingTriggers();
                }
                return;
            }
            case 4: {
                AppSyncScheduler scheduler = (AppSyncScheduler) target;
                Bundle property = (Bundle) argument;
                // Requires the worker thread, an initialized scheduler, a non-null bundle and a
                // non-empty name before any work is done.
                scheduler.checkOnWorkerThread();
                scheduler.checkInitialized();
                Preconditions2.checkNotNull(property);
                String name = property.getString("name");
                Preconditions2.checkNotEmpty(name);
                // When measurement is disabled, the property is left as it is and only a verbose
                // message is logged.
                if (!((ConfigStore) scheduler.owner).isEnabled()) {
                    scheduler.getLogger().verbose.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    zznb userAttribute = new zznb(name, "", 0L, null);
                    zzbe expiredEvent;
                    try {
                        EventFactory factory = scheduler.getEventFactory();
                        property.getString("app_id");
                        expiredEvent = factory.createEvent(property.getString("expired_event_name"),
                                property.getBundle("expired_event_params"), "",
                                property.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        // If the expired event cannot be built, the job ends silently and nothing
                        // reaches the connector.
                        return;
                    }
                    // The property is rebuilt from the bundle's app id, timestamps, active flag,
                    // trigger event name and timeouts, plus the expired event.
                    zzae conditionalProperty = new zzae(property.getString("app_id"), "", userAttribute,
                            property.getLong("creation_timestamp"), property.getBoolean("active"),
                            property.getString("trigger_event_name"), null, property.getLong("trigger_timeout"),
                            null, property.getLong("time_to_live"), expiredEvent);
                    scheduler.getConnector().setConditionalProperty(conditionalProperty);
                }
                return;
            }
            case 5:
                // The result is set while holding the reference's monitor, and notify sits in
                // finally, so a thread waiting on the reference wakes even when the lookup throws.
                synchronized ((AtomicReference) argument) {
                    try {
                        ((AtomicReference) argument).set(((AppSyncScheduler) target).getSettings().getValue(
                                ((AppSyncScheduler) target).getIdentity().getAppId(), ConfigKeys.LOOKUP_KEY));
                    } finally {
                        ((AtomicReference) argument).notify();
                    }
                    return;
                }
            case 6: {
                MeasurementService service = (MeasurementService) target;
                MeasurementServiceClient client = service.serviceClient;
                // Without a connected client, the screen is only logged as not sent.
                if (client == null) {
                    service.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) argument;
                        if (screen == null) {
                            // A null screen is sent as a null name and class with id 0.
                            client.sendCurrentScreen(null, null, service.getContext().getPackageName(), 0L);
                        } else {
                            long screenId = screen.screenId;
                            client.sendCurrentScreen(screen.screenName, screen.screenClass,
                                    service.getContext().getPackageName(), screenId);
                        }
                        // Reached only when sendCurrentScreen did not throw a RemoteException.
                        service.onScreenSent();
                    } catch (RemoteException e) {
                        service.getLogger().error.log(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            default: {
                Continuation next;
                try {
                    // The mapper turns the argument into the next continuation; failures go to the
                    // completer's result instead of propagating.
                    next = (Continuation) ((TaskCompleter) target).mapper.then((Continuation) argument);
                } catch (TaskException e) {
                    // A TaskException carrying an Exception cause is unwrapped, so the result
                    // holds that cause.
                    if (e.getCause() instanceof Exception) {
                        ((TaskCompleter) target).result.setException((Exception) e.getCause());
                        return;
                    }
                    ((TaskCompleter) target).result.setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskCompleter) target).result.setException(e);
                    return;
                }
                // A null continuation is reported through onFailure. Otherwise the completer
                // listens for success, failure and cancellation of the next continuation through
                // the immediate executor.
                if (next == null) {
                    ((TaskCompleter) target).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
                    next.addOnSuccessListener(executor, (TaskCompleter) target);
                    next.addOnFailureListener(executor, (TaskCompleter) target);
                    next.addOnCanceledListener(executor, (TaskCompleter) target);
                }
                return;
            }
        }
    }
}
