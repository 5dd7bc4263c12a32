/*
 * Runs tasks one at a time on a single worker thread, queuing the rest, and wraps submitted
 * runnables in tracked futures tied to this executor.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadTaskExecutor extends ThreadPoolExecutor {
    public final TagManagerHolder host;

    public SingleThreadTaskExecutor(TagManagerHolder holder) {
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.host = holder;
        setThreadFactory(new WorkerThreadFactory());
        // Lets the only thread exit after one idle minute; a new thread is created when the next
        // task arrives.
        allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        return new TrackedFutureTask(this, runnable, result);
    }
}
