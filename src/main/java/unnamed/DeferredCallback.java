/*
 * Holds the arguments of one logEvent call on an AppSyncScheduler so the call can be run later as
 * a Runnable; run passes every stored value to the owner unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredCallback implements Runnable {

    public final AppSyncScheduler owner;

    public final boolean flagOne, flagTwo, flagThree;
    public final String tag;
    public final String action;
    public final Bundle extras;
    public final long delayMillis;

    public final String label;


    public DeferredCallback(AppSyncScheduler appSyncScheduler, String tag, String action, long delayMillis, Bundle extras, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.tag = tag;
        this.action = action;
        this.delayMillis = delayMillis;
        this.extras = extras;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        // No constructor argument sets label, so logEvent always receives null for it from this
        // callback.
        this.label = null;
        this.owner = appSyncScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.logEvent(this.tag, this.action, this.delayMillis, this.extras, this.flagOne, this.flagTwo, this.flagThree, this.label);
    }
}
