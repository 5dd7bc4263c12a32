/*
 * One callback object serving three roles: an async service callback that dispatches on switchId,
 * an executable block that loads from a store, and a task-chain step that handles a Firebase
 * Remote Config real-time connection. target and argument are untyped and cast differently by each
 * role. The caller must therefore pair each switchId or interface with the matching object types,
 * or a ClassCastException follows.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageListPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataServiceImpl;

public final class MultiTaskCallback implements TaskChain.Step, ExecutableBlock, AbstractService.AsyncServiceCallBack {
    /**
     * Read only by asyncResult: 2, 3 and 4 pick a presenter, and any other value forwards the
     * result to the recommitment data service.
     */
    public final int switchId;
    public final Object target;
    public final Object argument;

    public MultiTaskCallback(int i8, Object obj, Object obj2) {
        this.switchId = i8;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void asyncResult(Object obj) {
        switch (this.switchId) {
            case 2:
                ActivationRequestPresenter.onOptionDetailResult((ActivationRequestPresenter) this.target, (String) this.argument, (OptionDetailModel) obj);
                return;
            case 3:
                RecommitmentContractPresenter.onOfferResult((RecommitmentContractPresenter) this.target, (String) this.argument, (RecommitmentOfferViewModel) obj);
                return;
            case 4:
                RecommitmentPackageListPresenter.onOfferResult((RecommitmentPackageListPresenter) this.target, (String) this.argument, (RecommitmentOfferViewModel) obj);
                return;
            default:
                // In the default case, target is the data service, argument the callback, and the
                // result a String.
                RecommitmentDataServiceImpl.forwardResult((RecommitmentDataServiceImpl) this.target, (AbstractService.AsyncServiceCallBack) this.argument, (String) obj);
                return;
        }
    }

    @Override
    public final Object execute() {
        StoreOwner owner = (StoreOwner) this.target;
        StoreKey key = (StoreKey) this.argument;
        return owner.store.load(key);
    }

    @Override
    public final Object then(PendingTask task) {
        try {
            com.google.firebase.remoteconfig.internal.d client = (com.google.firebase.remoteconfig.internal.d) this.target;
            PendingTask connectionTask = (PendingTask) this.argument;
            int[] backoffDurations = com.google.firebase.remoteconfig.internal.d.p;
            client.getClass();
            HttpURLConnection connection = null;
            Integer responseCode = null;
            try {
                // A failed connection task becomes an IOException, so it takes the logged path
                // below.
                if (!connectionTask.isSuccessful()) {
                    throw new IOException(connectionTask.getException());
                }
                synchronized (client) {
                    // b is set under the client's lock and reset to false in the finally block, so
                    // it is true only while this request runs.
                    client.b = true;
                }
                connection = (HttpURLConnection) connectionTask.getResult();
                responseCode = connection.getResponseCode();
                // Only an HTTP 200 response runs the steps below; other codes go straight to the
                // finally handling.
                if (responseCode.intValue() == 200) {
                    synchronized (client) {
                        client.c = 8;
                    }
                    client.o.d(com.google.firebase.remoteconfig.internal.c.f, 0);
                    client.j(connection).c();
                }
            } catch (IOException e) {
                // IOExceptions are logged and swallowed; if the failure came before
                // getResponseCode, responseCode stays null.
                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
            } finally {
                // Runs on every path, including after a failed task, so connection may still be
                // null here.
                com.google.firebase.remoteconfig.internal.d.b(connection);
                synchronized (client) {
                    client.b = false;
                }
                // A null code counts as retryable, as does any code that d accepts; for example,
                // an exception before the response was read leads to a retry.
                boolean retryable = responseCode == null || com.google.firebase.remoteconfig.internal.d.d(responseCode);
                if (retryable) {
                    client.n.getClass();
                    // Retryable outcomes pass the current time to k.
                    client.k(new Date(System.currentTimeMillis()));
                }
                // Non-retryable codes other than 200 are reported as a ServerConnectionError; for
                // 403 the message comes from the error stream instead of the generic text.
                // Retryable outcomes and 200 go to h.
                if (!retryable && responseCode.intValue() != 200) {
                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode);
                    String errorMessage = responseCode.intValue() == 403
                            ? com.google.firebase.remoteconfig.internal.d.f(connection.getErrorStream()) : message;
                    client.g(new ServerConnectionError(responseCode.intValue(), errorMessage, 0));
                } else {
                    client.h();
                }
            }
            // Completes with a null-valued task whatever the outcome; errors are reported through
            // the client, not through the returned task.
            return TaskResults.forValue(null);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is passed on unchanged.
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
