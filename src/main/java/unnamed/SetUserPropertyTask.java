/*
 * Runnable that writes a user property through the owner's client and then calls owner.F(). When
 * clear is set it passes null in place of the attribute; when no client is connected it logs a
 * message and discards the data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzo;

public final class SetUserPropertyTask implements Runnable {
    public final zzo metadata;
    public final boolean clear;
    public final zznb attribute;
    public final v46 owner;

    public SetUserPropertyTask(v46 owner, zzo metadata, boolean clear, zznb attribute) {
        this.metadata = metadata;
        this.clear = clear;
        this.attribute = attribute;
        this.owner = owner;
    }

    @Override
    public final void run() {
        v46 svc = owner;
        qv5 client = svc.d;
        if (client == null) {
            svc.i().f.b("Discarding data. Failed to set user property");
            // Returning here skips owner.x and owner.F entirely.
            return;
        }
        // rf3.h runs on metadata before any value is passed to owner.x.
        rf3.h(metadata);
        zznb valueToBind = clear ? null : attribute;
        owner.x(client, valueToBind, metadata);
        owner.F();
    }
}
