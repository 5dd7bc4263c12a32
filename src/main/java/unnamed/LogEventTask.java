/*
 * Logs one analytics event through the holder's lifecycle handler. Name, origin, parameters and
 * the realtime flag are captured at construction. When it runs, it uses the inherited timestamp,
 * because no explicit timestamp is set, and always marks the event as internal.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends ServiceConnectionHolder.BinderStub {
    public final Long eventTimestamp = null;
    public final ServiceConnectionHolder service;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean realtime;
    public final boolean internal = true;

    public LogEventTask(ServiceConnectionHolder holder, String eventName, String origin, Bundle params, boolean realtime) {
        // Qualified super call: the inner base class needs its enclosing holder instance, and true
        // is passed to its constructor.
        holder.super(true);
        this.service = holder;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.realtime = realtime;
    }

    @Override
    public final void execute() throws RemoteException {
        long time;
        Long explicitTime = this.eventTimestamp;
        if (explicitTime == null) {
            time = timestamp;
        } else {
            time = explicitTime.longValue();
        }
        ActivityLifecycleHandler activityLifecycleHandler = this.service.lifecycleHandler;
        // Fails fast if the holder's lifecycle handler has not been set.
        Preconditions2.checkNotNull(activityLifecycleHandler);
        activityLifecycleHandler.logEvent(this.eventName, this.origin, this.params, this.realtime, this.internal, time);
    }
}
