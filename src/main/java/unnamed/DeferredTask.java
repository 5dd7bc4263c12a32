/*
 * A Runnable that carries a key, a value, an extra and a timestamp to one of two targets chosen by
 * kind. Kind 0 updates a StateOwner's current name and event after a thread check on its
 * scheduler, and every other kind passes all four values to AppSyncScheduler.dispatch.
 */
package unnamed;

public final class DeferredTask implements Runnable {

    public final int kind;

    public final String key;
    public final String value;
    public final Object extra;
    public final long timestamp;
    public final Object target;

    public DeferredTask(Object obj, String key, String value, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.timestamp = timestamp;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StateOwner owner = ((StateUpdater) target).owner;
                String key = this.key;
                String name = this.value;
                // With a null key only the name can change, and only when no name is set yet or
                // the stored name already matches; the event is cleared in that case.
                if (key == null) {
                    owner.getScheduler().checkOnThread();
                    String currentName = owner.currentName;
                    if (currentName == null || currentName.equals(name)) {
                        owner.currentName = name;
                        owner.currentEvent = null;
                        return;
                    }
                    return;
                }
                // With a key, extra must be a String; the new event and the name then replace the
                // stored ones whatever name was there before.
                TelemetryEvent event = new TelemetryEvent(this.timestamp, (String) this.extra, key);
                owner.getScheduler().checkOnThread();
                String previousName = owner.currentName;
                if (previousName != null) {
                    previousName.equals(name);
                }
                owner.currentName = name;
                owner.currentEvent = event;
                return;
            // Any kind other than 0 requires target to be an AppSyncScheduler.
            default:
                AppSyncScheduler scheduler = (AppSyncScheduler) this.target;
                scheduler.dispatch(this.key, this.value, this.extra, this.timestamp);
        }
    }
}
