/*
 * A Runnable that fetches a client from the owner's a_4 field and then queues a g66 task on it.
 * The task carries the AtomicReference, the event name, the origin and the includeInternal flag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyTask implements Runnable {

    public final AtomicReference resultHolder;
    public final String eventName;
    public final String origin;
    public final boolean includeInternal;
    public final AppSyncScheduler owner;

    public UserPropertyTask(AppSyncScheduler appSyncScheduler, AtomicReference atomicReference, String eventName, String origin, boolean includeInternal) {
        this.resultHolder = atomicReference;
        this.eventName = eventName;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.owner = appSyncScheduler;
    }

    @Override
    public final void run() {
        v46 client = ((hz5) this.owner.a_4).q();
        AtomicReference atomicReference = resultHolder;
        String event = eventName;
        String source = origin;
        boolean internal = includeInternal;
        // k() and r() are called first, in that order, and only then is G(false) called. The zzo
        // it returns is captured here, on the running thread, and passed into the queued task.
        client.k();
        client.r();
        zzo zzo = client.G(false);
        client.v(new g66(client, atomicReference, event, source, zzo, internal));
    }
}
