/*
 * Links a child job to the job this node is installed on. Cancellation of that job is forwarded to
 * the child through onParentCancelled. The child's own failures go back to the job via
 * childCancelled, whose result handleThrowable returns.
 */
package unnamed;

import kotlin.Unit;

public final class ChildCompletion extends JobNode implements CompletionHandler {
    public final ChildHandle childHandle;

    public ChildCompletion(AbstractDeferred childJob) {
        this.childHandle = childJob;
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final Object invoke(Object cause) {
        onCancellation((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean handleThrowable(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final void onCancellation(Throwable cause) {
        this.childHandle.onParentCancelled(getJob());
    }
}
