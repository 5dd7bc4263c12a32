/*
 * Adapts a plain Executor into a coroutine dispatcher that can also delay work. Blocks are
 * dispatched on the executor, and delays use it when it is a ScheduledExecutorService, falling
 * back to the shared default delay otherwise. A rejected submission cancels the Job in the
 * coroutine context, and dispatch then still hands the block to a fallback dispatcher. Equality
 * and hashing follow the wrapped executor's identity, and close shuts the executor down when it is
 * an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements ContinuationState {
    public final Executor executor;

    /**
     * For a ScheduledThreadPoolExecutor the reflected policy method, when present, is invoked with
     * true; any failure is swallowed, so this step never makes construction throw.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = SchedulerReflection.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null) {
                Method policyMethod = SchedulerReflection.removeOnCancelPolicy;
                if (policyMethod != null) {
                    policyMethod.invoke(scheduledThreadPoolExecutor, new Object[]{Boolean.TRUE});
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // On rejection the Job is cancelled first, with the rejection as cause, and then the block
        // is dispatched to Dispatchers.fallback instead of being dropped.
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job job = context.get(Job.Key.INSTANCE);
            if (job != null) {
                job.cancel(cancellationException);
            }
            Dispatchers.fallback.dispatch(context, block);
        }
    }

    /**
     * Two dispatchers are equal only when they wrap the same executor instance, which matches the
     * identity hash below.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    /**
     * A rejected schedule cancels the context's Job but does not rethrow. With no future, the task
     * goes to the default delay, which also covers executors that cannot schedule.
     */
    @Override
    public final DisposableHandle scheduleTask(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture future = null;
        Executor target = this.executor;
        ScheduledExecutorService scheduledExecutorService;
        if (target instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) target;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = context.get(Job.Key.INSTANCE);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (future != null) {
            return new FutureDisposable(future);
        }
        return DefaultDispatchers.defaultDelay.scheduleTask(timeMillis, block, context);
    }

    @Override
    public final void scheduleResume(long timeMillis, ResumeContinuation continuation) {
        ScheduledFuture future;
        Executor target = this.executor;
        ScheduledExecutorService scheduledExecutorService;
        if (target instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) target;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            IpcTask ipcTask = new IpcTask(4, this, continuation);
            CoroutineContext coroutineContext = continuation.context;
            try {
                future = scheduledExecutorService.schedule(ipcTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = coroutineContext.get(Job.Key.INSTANCE);
                if (job != null) {
                    job.cancel(cancellationException);
                }
                future = null;
            }
        } else {
            future = null;
        }
        // A scheduled future is tied to the continuation through FutureCancellation. Otherwise the
        // default delay takes over the resume, including after a rejection.
        if (future != null) {
            continuation.invokeOnCancellation(new FutureCancellation(future, 0));
        } else {
            DefaultDispatchers.defaultDelay.scheduleResume(timeMillis, continuation);
        }
    }

    /**
     * Only an ExecutorService can be shut down; for any other executor close does nothing.
     */
    @Override
    public final void close() {
        ExecutorService executorService;
        Executor target = this.executor;
        if (target instanceof ExecutorService) {
            executorService = (ExecutorService) target;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }
}
