/*
 * Schedules a Runnable to repeat on the executor held by a ScheduledExecutorWrapper, measuring
 * each delay from when the previous run ends. The task is wrapped together with the wrapper and
 * the Completer passed to schedule, so runs are reported through that Completer.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayTask implements CompletableScheduledFuture.Starter
{
	public final ScheduledExecutorWrapper scheduler;
	public final Runnable task;
	public final long initialDelay;
	public final long delay;
	public final TimeUnit unit;

	public FixedDelayTask(final ScheduledExecutorWrapper scheduler, final Runnable task, final long initialDelay, final long delay, final TimeUnit unit) {
		this.scheduler = scheduler;
		this.task = task;
		this.initialDelay = initialDelay;
		this.delay = delay;
		this.unit = unit;
	}

	@Override
	public final ScheduledFuture schedule(final CompletableScheduledFuture.Completer statics) {
		// The task is wrapped with kind 1 before scheduling, and the returned ScheduledFuture is
		// what the caller can cancel.
		return this.scheduler.executor.scheduleWithFixedDelay(new WrappedTaskRunnable(this.scheduler, this.task, statics, 1), this.initialDelay, this.delay, this.unit);
	}
}
