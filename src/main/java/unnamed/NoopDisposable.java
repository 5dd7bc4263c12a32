/*
 * A disposable handle whose dispose does nothing, for cases that need no cleanup.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NoopDisposable implements DisposableHandle {
    @Override
    public final void dispose() {
    }
}
