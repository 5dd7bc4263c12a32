/*
 * Cancellation exception whose only constructor sets variant 0, so no stack trace is ever
 * recorded.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    public final int variant;

    public MutationInterruptedException() {
        super("Mutation interrupted");
        variant = 0;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method before variant is assigned, while the field
        // still holds its default 0, so construction also takes the empty-trace branch.
        switch (variant) {
            case 0:
                // Variant 0 skips capturing the stack trace.
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
