/*
 * A task whose combinator picks what execute does. With 0 it casts the owner to AppSyncScheduler
 * and signals that a task is due. With any other value it casts the owner to TaskHost and logs a
 * long-queue warning. An owner of the wrong type throws ClassCastException.
 */
package unnamed;

public final class QueuedTask extends TaskBase {
    public final int combinator;
    public final TaskOwner appSyncScheduler;

    public QueuedTask(TaskOwner appSyncScheduler, TaskContext taskContext, int i) {
        super(taskContext);
        this.combinator = i;
        this.appSyncScheduler = appSyncScheduler;
    }

    @Override
    public final void execute() {
        switch (this.combinator) {
            case 0:
                ((AppSyncScheduler) this.appSyncScheduler).onTaskDue();
                return;
            default:
                ((TaskHost) this.appSyncScheduler).getLogger().warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
