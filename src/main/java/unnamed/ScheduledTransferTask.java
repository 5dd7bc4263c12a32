/*
 * Captures the arguments of one TelemetryTracker.track call so the call can run later as a
 * Runnable.
 */
package unnamed;

public final class ScheduledTransferTask implements Runnable {

    public final TelemetryEvent fromNode;
    public final TelemetryEvent toNode;
    public final long delayMs;
    public final boolean queue;
    public final TelemetryTracker owner;

    public ScheduledTransferTask(
            TelemetryTracker owner,
            TelemetryEvent from,
            TelemetryEvent to,
            long delay,
            boolean queue) {
        this.owner = owner;
        fromNode = from;
        toNode = to;
        delayMs = delay;
        this.queue = queue;
    }

    @Override
    public final void run() {
        // The stored from and to events, delay and queue flag are passed unchanged, with null as
        // the final argument.
        this.owner.track(
                this.fromNode,
                this.toNode,
                this.delayMs,
                this.queue,
                null);
    }

}
