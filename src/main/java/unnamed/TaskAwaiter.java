/*
 * Blocks the calling thread until a PendingTask ends or a timeout passes, then turns the task's
 * final state into a result or an exception. A continuation on the single-thread executor counts
 * down a latch that the caller waits on. That continuation does not need the main looper, so it
 * can still run while the main thread is blocked here.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    public static final ExecutorService executor = NamedExecutors.newSingleThread("awaitEvenIfOnMainThread task continuation executor");

    // Waits up to 3 s on the main thread (4 s elsewhere) for the task to finish.
    public static <T> T await(PendingTask<T> task) throws InterruptedException, TimeoutException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(executor, new LatchCountDown(countDownLatch, 5));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The latch's return value is ignored. The task's own state is checked afterward
            // instead, so a task that finishes just after the wait still returns its result.
            countDownLatch.await(3L, TimeUnit.SECONDS);
        } else {
            countDownLatch.await(4L, TimeUnit.SECONDS);
        }
        // The checks run in order: success, then cancellation, then a completed failure wrapped in
        // IllegalStateException. A task that is still running gives a TimeoutException.
        if (task.isSuccessful()) {
            return (T) task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
