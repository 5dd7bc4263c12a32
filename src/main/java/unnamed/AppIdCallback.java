/*
 * Binder task bound to a ServiceConnectionHolder that asks the holder's handler for the GMP app ID
 * and hands the result to a ValueReceiver, delivering null when the task fails.
 */
package unnamed;

import android.os.RemoteException;

public final class AppIdCallback extends ServiceConnectionHolder.BinderStub {
    public final ServiceConnectionHolder service;
    public final ValueReceiver callback;

    public AppIdCallback(ServiceConnectionHolder service, ValueReceiver callback) {
        // The qualified super call binds this inner-class stub to the given holder as its
        // enclosing instance.
        service.super(true);
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() throws RemoteException {
        ActivityLifecycleHandler handler = this.service.handler;
        Preconditions2.checkNotNull(handler);
        handler.getGmpAppId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.deliver(null);
    }
}
