/*
 * On task completion, passes only failures to the failure listener, running on the given executor.
 * The listener is read under the lock when the runnable runs, so a listener that is null at that
 * moment receives no call. The exception is read under the task's own lock, which requires the
 * task to be a TaskImpl.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();
    public OnFailureListener listener;
    public Executor executor;

    public TaskCompletionListener(Executor executor2, OnFailureListener listener2) {
        this.listener = listener2;
        this.executor = executor2;
    }

    @Override
    public final void onComplete(ResultTask<TResult> task) {
        // Successful tasks schedule no executor work at all.
        if (!task.isSuccessful()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (TaskCompletionListener.this.lock) {
                        OnFailureListener failureListener = TaskCompletionListener.this.listener;
                        if (failureListener != null) {
                            TaskImpl taskImpl = (TaskImpl) task;
                            Exception exception;
                            synchronized (taskImpl.lock) {
                                exception = taskImpl.exception;
                            }
                            failureListener.onFailure(exception);
                        }
                    }
                }
            });
        }
    }
}
