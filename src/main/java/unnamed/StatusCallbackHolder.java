/*
 * Singleton ValueSupplier whose currentContext returns the value of the SessionHolder stored in
 * ThreadLocalHolder.current for the calling thread.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class StatusCallbackHolder implements ValueSupplier {
    public static final StatusCallbackHolder INSTANCE = new StatusCallbackHolder();

    @Override
    public final Object currentContext() {
        List items = EmptyList.INSTANCE;

        // Requires a SessionHolder to be set on this thread; a null entry fails at getValue.
        SessionHolder holder = (SessionHolder) ThreadLocalHolder.current.get();
        return holder.getValue();
    }
}
