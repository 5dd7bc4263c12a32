/*
 * A queued task that runs a wrapped Runnable and resets its task context in a finally block, so
 * the context is reset even when the runnable throws; toString shows the runnable's class,
 * identity address, submission time and context.
 */
package unnamed;

public final class RunnableTask extends QueuedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, IndexedAction taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } finally {
            taskContext.reset();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + runnable.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(runnable) + ", "
                + submissionTime + ", " + taskContext + ']';
    }
}
