/*
 * Fetches trigger URIs from a connected service and hands them to a waiting thread through a
 * shared AtomicReference. run holds the reference's monitor throughout and calls notify in
 * finally. A thread waiting on that reference therefore wakes whether the call succeeded, found no
 * service or hit a remote exception. Only on success is the result stored and host.onComplete
 * called.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisTask implements Runnable {
    public final Bundle bundle;
    public final zzo metadata;
    public final AtomicReference reference;
    public final TaskHost host;

    public TriggerUrisTask(TaskHost taskHost, AtomicReference atomicReference, zzo metadata, Bundle bundle) {
        this.reference = atomicReference;
        this.metadata = metadata;
        this.bundle = bundle;

        host = taskHost;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        synchronized(atomicReference) {
            try {
                ServiceClient service = host.service;
                // Without a connection nothing is stored, so the reference keeps its earlier
                // value.
                if (service == null) {
                    host.getLog().error.log("Failed to get trigger URIs; not connected to service");
                    return;
                }

                Preconditions.checkNotNull(metadata);
                reference.set(service.getTriggerUris(bundle, metadata));
                host.onComplete();
            } catch (RemoteException e) {
                host.getLog().error.log(e, "Failed to get trigger URIs; remote exception");
                return;
            } finally {
                reference.notify();
            }
        }
    }
}
