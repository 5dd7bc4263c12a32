/*
 * Connection callbacks for one bound service of a client. Each event updates the owner's service
 * reference under its serviceLock and then posts a message to the owner's handler. A connected
 * binder is used directly when its local interface is a ServiceBroker, and is wrapped in a proxy
 * otherwise.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClientBase owner;
    public final int clientId;

    public GmsServiceConnection(GmsClientBase owner, int clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsClientBase owner = this.owner;
        // A null binder sets shouldRetry and posts message 5 when the state read under stateLock
        // is 3, and posts message 4 otherwise; both carry the attempt count and 16.
        if (service == null) {
            int state;
            synchronized (owner.stateLock) {
                state = owner.connectionState;
            }

            int message;
            if (state == 3) {
                owner.shouldRetry = true;
                message = 5;
            } else {
                message = 4;
            }

            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(message, owner.attemptCount.get(), 16));
            return;
        }
        synchronized (owner.serviceLock) {
            GmsClientBase gmsClient = this.owner;
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            gmsClient.service = localInterface != null && localInterface instanceof ServiceBroker
                    ? (ServiceBroker) localInterface
                    : new ServiceBrokerProxy(service);
        }

        GmsClientBase gmsClient = this.owner;
        int clientId = this.clientId;
        Handler handler = gmsClient.handler;
        // Message 7 carries clientId and a ServiceCallback and is posted only after serviceLock is
        // released.
        handler.sendMessage(handler.obtainMessage(7, clientId, -1, new ServiceCallback(gmsClient, 0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClientBase owner;
        synchronized (this.owner.serviceLock) {
            owner = this.owner;
            owner.service = null;
        }

        Handler handler = owner.handler;
        // Message 6 carries clientId and 1 and follows clearing the service reference.
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
