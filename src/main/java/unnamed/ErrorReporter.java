package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Exposes its parent and receives throwables, reporting whether they were handled.
 */
public interface ErrorReporter extends DisposableHandle {

    Job getParent();

    boolean handleThrowable(Throwable throwable);
}
