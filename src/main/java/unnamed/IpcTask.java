/*
 * Runs one of several deferred actions, chosen by an integer type, on a target and an argument
 * that each branch casts to its own classes. Type 0 times out a pending messenger IPC request.
 * Type 1 stores a package's consent in the measurement engine and may persist its DMA consent.
 * Type 2 records a session value and resets the session when it changes. Type 3 sends consent
 * settings to the measurement service, and any other type resumes a suspended call.
 */
package unnamed;

import android.content.ContentValues;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzo;

public final class IpcTask implements Runnable {
    /**
     * Each branch casts target and argument to fixed classes, so a mismatched pair throws
     * ClassCastException when run.
     */
    public final int type;
    public Object target;
    public Object argument;

    public IpcTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Argument-first variant that takes a zzo target, which branches 1 and 3 cast to.
     */
    public IpcTask(Object argument, zzo target, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MessengerClient imClient = (MessengerClient) target;
                IpcRequest request = (IpcRequest) argument;

                // Holding the client's lock makes the lookup and removal a single step for other
                // code locking the same client.
                synchronized (imClient) {
                    IpcRequest pending = imClient.pendingRequests.get(request.requestId);
                    // A missing entry means the request already finished or was removed, so the
                    // timeout does nothing.
                    if (pending != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + request.requestId);
                        imClient.pendingRequests.remove(request.requestId);
                        pending.fail(new IpcException("Timed out waiting for response", null));
                        imClient.releaseIfIdle();
                    }
                }
                break;
            }
            case 1: {
                ((EngineHolder) argument).engine.ensureReady();
                MeasurementEngine engine = ((EngineHolder) argument).engine;
                final zzo target = (zzo) this.target;
                engine.scheduler().checkOnThread();
                engine.checkInitialized();
                Preconditions2.checkNotEmpty(target.a);
                FlagLoader.load();
                MeasurementConfig config = engine.config();
                ConfigFlag<Boolean> flag = MeasurementFlags.DMA_CONSENT;
                // With the DMA flag off, the fixed value 100 is parsed in place of target.A,
                // alongside target.v.
                ConsentState consent = ConsentState.fromSettings(config.isEnabled(null, flag) ? target.A : 100, target.v);
                // The old consent is read before setConsent overwrites it, so the comparison below
                // can see a change.
                ConsentState previous = engine.getConsent(target.a);
                engine.logger().verbose.logArgs("Setting consent, package, consent", target.a, consent);
                engine.setConsent(target.a, consent);
                // Only the types present in the new consent are compared against the previous
                // state.
                if (consent.differsFrom(previous, consent.entries.keySet().toArray(new ConsentState.Type[0]))) {
                    engine.onConsentChanged(target);
                }
                FlagLoader.load();
                if (engine.config().isEnabled(null, flag)) {
                    DmaConsent dmaConsent = DmaConsent.parse(target.B);
                    // A DMA consent equal to the default is neither cached nor written.
                    if (!DmaConsent.DEFAULT.equals(dmaConsent)) {
                        engine.logger().verbose.logArgs("Setting DMA consent. package, consent", target.a, dmaConsent);
                        String str = target.a;
                        engine.scheduler().checkOnThread();
                        engine.checkInitialized();
                        FlagLoader.load();
                        // The in-memory map is updated even when the storage flag check below
                        // stops the database write.
                        engine.dmaConsents.put(str, dmaConsent);
                        ConsentStore store = engine.storage;
                        MeasurementEngine.requireActive(store);
                        FlagLoader.load();
                        if (store.settings().isEnabled(null, flag)) {
                            Preconditions2.checkNotNull(str);
                            Preconditions2.checkNotNull(dmaConsent);
                            store.checkThread();
                            store.checkReady();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("app_id", str);
                            contentValues.put("dma_consent_settings", dmaConsent.serialized);
                            store.insertConsent(contentValues);
                        }
                    }
                }
                break;
            }
            case 2: {
                ValueUpdater updater = (ValueUpdater) target;
                String value = (String) argument;
                SessionData sessionData = updater.sessionData();
                String previousValue = sessionData.currentValue;
                // A first value never counts as a change: null to "a" keeps the session, "a" to
                // "b" resets it.
                boolean changed = previousValue != null && !previousValue.equals(value);
                sessionData.currentValue = value;
                if (changed) {
                    // The reset runs after the new value is assigned.
                    updater.sessionData().reset();
                    break;
                }
                break;
            }
            case 3: {
                MeasurementService service = (MeasurementService) argument;
                zzo target = (zzo) this.target;
                ServiceClient client = service.serviceClient;
                // Without a connected client the consent is dropped after logging, and nothing is
                // retried.
                if (client == null) {
                    service.logger().error.logMessage("Failed to send consent settings to service");
                    break;
                } else {
                    try {
                        Preconditions2.checkNotNull(target);
                        client.sendConsent(target);
                        // Reached only when sendConsent returned without a RemoteException.
                        service.onConsentSent();
                        break;
                    } catch (RemoteException e) {
                        service.logger().error.logException(e, "Failed to send consent settings to the service");
                        break;
                    }
                }
            }
            // Every type other than 0 to 3 lands here, resuming the call on the target dispatcher
            // with an empty result.
            default:
                ((SuspendedCall) argument).resumeOn((TaskDispatcher) target, VoidResult.INSTANCE);
                break;
        }
    }

}
