/*
 * Bridges task completion to an OnSuccessListener that runs on a chosen executor. The listener
 * field may be null, reads of it are guarded by lock, and a null listener turns completions into
 * no-ops.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements TaskCompletionListener {
    public final Executor executor;

    public OnSuccessListener listener;
    /**
     * Only the null check runs inside this lock; the executor call happens after the lock is
     * released.
     */
    public final Object lock = new Object();

    public ExecutorTaskListener(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands a successful task to the executor while a listener is still set. */
    @Override
    public final void onComplete(Task task) {
        // Only tasks for which p() is true are passed on.
        if (task.p()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessListenerRunnable(this, task));
        }
    }
}
