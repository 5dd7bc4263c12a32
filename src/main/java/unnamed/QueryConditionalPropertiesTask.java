/*
 * Runnable that asks the owner's client for conditional properties matching an app id and name,
 * converts them to Bundles, and calls owner.F() after success. A missing client and a
 * RemoteException are both logged through owner.i().f. The finally block hands the list to the
 * listener on every exit path, so on failure the listener receives the empty list it started with.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

public final class QueryConditionalPropertiesTask implements Runnable {
    public final String appId;
    public final String name;
    public final zzo metadata;
    public final hp5 listener;
    public final v46 owner;

    public QueryConditionalPropertiesTask(v46 owner, String appId, String name, zzo metadata, hp5 listener) {
        this.appId = appId;
        this.name = name;
        this.metadata = metadata;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Starts empty so the finally block always has a list to deliver.
        ArrayList<Bundle> bundles = new ArrayList<>();
        try {
            v46 svc = owner;
            qv5 client = svc.d;
            if (client == null) {
                svc.i().f.c("Failed to get conditional properties; not connected to service", appId, name);
                // Returning here still runs the finally block, so the listener is called with the
                // empty list.
                return;
            } else {
                rf3.h(metadata);
                List conditionalProps = client.g(appId, name, metadata);
                // bundles is replaced only after the remote call and conversion both return, so a
                // failure in either leaves the empty list in place.
                bundles = f96.f0(conditionalProps);
                owner.F();
            }
        } catch (RemoteException e) {
            owner.i().f.d("Failed to get conditional properties; remote exception", appId, name, e);
        } finally {
            owner.j().J(listener, bundles);
        }
    }
}
