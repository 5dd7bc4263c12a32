/*
 * Binds to a service on behalf of a ConnectionManager and forwards the binder to each
 * ServiceConnection stored in the connections map. bind asks the manager's ServiceConnector to
 * bind, using an Intent and flags from BindingOptions, and on success posts a delayed message
 * keyed by those options. Both connection callbacks remove that message, cache the binder and
 * component name, and notify the stored connections while holding the manager's lock. state starts
 * at 2, becomes 3 during bind, returns to 2 on a failed bind or a disconnect, and becomes 1 on
 * connect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection, ConnectionListener {
    public final ConnectionManager connectionManager;
    public final BindingOptions bindingOptions;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final HashMap connections;
    public int state;

    public ServiceConnectionHolder(ConnectionManager connectionManager, BindingOptions bindingOptions) {
        this.connectionManager = connectionManager;
        this.bindingOptions = bindingOptions;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bind(String str, Executor executor) {
        boolean bindResult;
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later, the VM policy is relaxed to permit unsafe intent launches only
        // around the bind call; the finally block restores the saved policy even if binding
        // throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceConnector serviceConnector = this.connectionManager.serviceConnector;
            Context context = this.connectionManager.context;
            bindResult = serviceConnector.bindService(context, str, this.bindingOptions.toIntent(context), this, this.bindingOptions.bindFlags, executor);
            this.bound = bindResult;
            if (bindResult) {
                // The message has what 1 and the options as its object; both service callbacks
                // remove it by that pair, so it is delivered only if neither callback arrives
                // within timeoutMillis.
                Message obtainMessage = this.connectionManager.handler.obtainMessage(1, this.bindingOptions);
                ConnectionManager connectionManager = this.connectionManager;
                connectionManager.handler.sendMessageDelayed(obtainMessage, connectionManager.timeoutMillis);
                return;
            }
            this.state = 2;
            // A failed bind is still followed by unbindService; any IllegalArgumentException from
            // it is ignored, so bind returns with state back at 2.
            try {
                ServiceConnector serviceConnector2 = this.connectionManager.serviceConnector;
                serviceConnector2.unbindService(this.connectionManager.context, this);
            } catch (IllegalArgumentException ignored) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.connectionManager.lock) {
            this.connectionManager.handler.removeMessages(1, this.bindingOptions);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after each stored connection has been notified.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.connectionManager.lock) {
            this.connectionManager.handler.removeMessages(1, this.bindingOptions);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
