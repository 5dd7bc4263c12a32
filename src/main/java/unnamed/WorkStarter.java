/*
 * Calls get on the future first, then logs, starts the worker's inner work and hands the returned
 * result to the completer. Any throwable, including one from get, is passed to the completer as an
 * exception instead of escaping run.
 */
package unnamed;

public final class WorkStarter implements Runnable {
    public final WorkerRunner worker;
    public final WorkFuture future;
    public final WorkCompleter completer;

    public WorkStarter(WorkerRunner worker, WorkCompleter future, WorkCompleter completer) {
        this.worker = worker;
        this.future = future;
        this.completer = completer;
    }

    @Override
    public final void run() {
        try {
            this.future.get();
            WorkLogger logger = WorkLogger.get();
            String str = WorkerRunner.TAG;
            logger.debug(str, String.format("Starting work for %s", new Object[]{this.worker.workSpec.id}));
            WorkerRunner workerRunner = this.worker;
            // The result is stored on the worker before it is passed on, so the worker keeps it as
            // well.
            workerRunner.result = workerRunner.innerWorker.startWork();
            this.completer.set(this.worker.result);
        } catch (Throwable t) {
            this.completer.setException(t);
        }
    }
}
