/*
 * Runnable that writes enabled into the target's A flag and logs depending on A's old value and on
 * e() before and after. It then calls owner.R().
 */
package unnamed;

public final class DataCollectionTask implements Runnable {
    public final boolean enabled;
    public final AppSyncScheduler owner;

    public DataCollectionTask(AppSyncScheduler owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // This is read before A changes, so the later e() call can be compared with it.
        boolean wasEnabled = ((hz5) owner.target).e();
        hz5 targetHz = (hz5) owner.target;
        // A null A counts as false.
        boolean previousDefault = targetHz.A == null || !targetHz.A ? false : true,
                defaultEnabled = false;

        ((hz5) owner.target).A = enabled;
        if (previousDefault == enabled) {
            ((hz5) owner.target).i().n.a(enabled, "Default data collection state already set to");
        }

        if (wasEnabled == ((hz5) owner.target).e()) {
            ((hz5) owner.target).i().k.c("Default data collection is different than actual status", enabled, wasEnabled);
        } else {
            boolean nowEnabled = ((hz5) owner.target).e();
            hz5 targetHz2 = (hz5) owner.target;
            if (targetHz2.A != null && targetHz2.A) {
                defaultEnabled = true;
            }
            if (nowEnabled != defaultEnabled) {
                ((hz5) owner.target).i().k.c("Default data collection is different than actual status", enabled, wasEnabled);
            }
        }

        // Reached on every path.
        owner.R();
    }
}
