package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Ordered so background tasks run first, then by creation order through a shared increasing index.
 */
public final class PrioritizedTask<V> extends FutureTask<V>
        implements Comparable {
    public final boolean background;
    public final unnamed.Scheduler executor;
    public final long index;

    /**
     * Creates a {@code FutureTask} that will, upon running, execute the given {@code Runnable}, and arrange that {@code get} will return null on successful completion.
     *
     * @param executor   the executor to run on
     * @param runnable   the runnable task
     * @param background true to order this task ahead of non-background tasks
     * @param name       the message logged when the task fails
     */
    public PrioritizedTask(
            final unnamed.Scheduler executor, final Runnable runnable, final boolean background, final String name) {
        super(runnable, null);
        // Indices come from one counter shared by all tasks, so an earlier task always gets a
        // lower index until the counter reaches Long.MAX_VALUE.
        this.index = unnamed.Scheduler.taskCounter.getAndIncrement();
        this.executor = executor;
        this.name = name;
        this.background = background;
        // Overflow is only logged; the task is still built.
        if (index == Long.MAX_VALUE) {
            executor.getLogger().error.log("Tasks index overflow");
        }
    }

    /**
     * Creates a {@code FutureTask} that will, upon running, execute the given {@code Callable}.
     *
     * @param executor           the executor to run on
     * @param callable           the callable task
     * @param priorityBackground true to order this task ahead of non-background tasks
     */
    public PrioritizedTask(final unnamed.Scheduler executor, final Callable callable, final boolean priorityBackground) {
        // Callable tasks log failures under a fixed message instead of a caller-given name.
        super(callable);
        this.index = unnamed.Scheduler.taskCounter.getAndIncrement();
        this.executor = executor;
        this.name = "Task exception on worker thread";
        this.background = priorityBackground;
        if (index == Long.MAX_VALUE) {
            executor.getLogger().error.log("Tasks index overflow");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int compareTo(final Object o) {
        // Comparing with anything but a PrioritizedTask throws ClassCastException.
        final PrioritizedTask another = (PrioritizedTask) o;
        if (background != another.background) {
            if (background) {
                return -1;
            } else {
                return 1;
            }
        }

        // Order the other tasks by index
        if (index < another.index) {
            return -1;
        }
        if (index > another.index) {
            return 1;
        }

        // Equal indices are not expected; log them.
        executor.getLogger().warning.log(index, "Two tasks share the same index. index");
        return 0;
    }

    /**
     * The failure is logged under the task's name before being stored for get().
     */
    @Override
    public final void setException(final Throwable e) {
        executor.getLogger().error.log(e, name);
        super.setException(e);
    }

    public final String name;
}
