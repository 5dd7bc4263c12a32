/*
 * Lets a Java Future act as a coroutine DisposableHandle: dispose cancels it with
 * mayInterruptIfRunning false, so a running task is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.DisposableHandle;

public final class FutureDisposable implements DisposableHandle {
    public final Future<?> future;

    public FutureDisposable(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}
