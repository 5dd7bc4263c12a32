/*
 * Handles two message kinds for a connection manager, each under the lock of its holders map and
 * keyed by the binding options in message.obj. Message 0 tears down a holder with no connections
 * left: if it is bound, pending message-1 entries for it are removed, the service is unbound and
 * the state is set to 2, and the holder is then removed from the map. Message 1 handles a timeout:
 * if the holder is still in state 3, it logs an error and reports a disconnect. Any other message
 * returns false, so the Handler processes it itself.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ConnectionManager connectionManager;

    public ServiceConnectionHandler(ConnectionManager manager) {
        this.connectionManager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            synchronized (this.connectionManager.holders) {
                BindingOptions bindingOptions = (BindingOptions) message.obj;
                ServiceConnectionHolder serviceconnectionhodler = (ServiceConnectionHolder) this.connectionManager.holders.get(bindingOptions);
                if (serviceconnectionhodler != null && serviceconnectionhodler.connections.isEmpty()) {
                    // An unbound holder is only removed from the map.
                    if (serviceconnectionhodler.bound) {
                        // Removing the pending message 1 for these options stops a later timeout
                        // from acting on a holder that is no longer bound.
                        serviceconnectionhodler.manager.handler.removeMessages(1, serviceconnectionhodler.options);
                        serviceconnectionhodler.manager.tracker.unbindService(serviceconnectionhodler.manager.options, serviceconnectionhodler);
                        serviceconnectionhodler.bound = false;
                        serviceconnectionhodler.state = 2;
                    }
                    this.connectionManager.holders.remove(bindingOptions);
                }
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            synchronized (this.connectionManager.holders) {
                BindingOptions bindingOptions2 = (BindingOptions) message.obj;
                ServiceConnectionHolder serviceconnectionhodler2 = (ServiceConnectionHolder) this.connectionManager.holders.get(bindingOptions2);
                if (serviceconnectionhodler2 != null && serviceconnectionhodler2.state == 3) {
                    String string = String.valueOf(bindingOptions2);
                    // The new exception only supplies a stack trace for the log.
                    Exception exception = new Exception();
                    // The capacity adds 47, the exact length of the fixed prefix including its
                    // trailing space.
                    Log.e("GmsClientSupervisor", new StringBuilder(string.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(string).toString(), exception);
                    ComponentName componentName = serviceconnectionhodler2.componentName;
                    if (componentName == null) {
                        bindingOptions2.getClass();
                        componentName = null;
                    }
                    // With no known component, a name is built from the package name and the
                    // literal class name unknown; a null package name fails the check.
                    if (componentName == null) {
                        String str = bindingOptions2.packageName;
                        Preconditions2.checkNotNull(str);
                        componentName = new ComponentName(str, "unknown");
                    }
                    serviceconnectionhodler2.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
