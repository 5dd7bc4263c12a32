/*
 * IoTimeout that forwards every call to a wrapped delegate, so timeout and deadline reads, changes
 * and checks all act on the delegate's state. The constructor rejects null. The field is public
 * and not final, so the delegate can be replaced later, and the setters return whatever the
 * delegate returns, not this wrapper.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public ForwardingTimeout(IoTimeout timeout) {
        if (timeout == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = timeout;
    }

    @Override
    public final IoTimeout timeout(long j) {
        return this.delegate.timeout(j);
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        return this.delegate.timeout(j, timeUnit);
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }
}
